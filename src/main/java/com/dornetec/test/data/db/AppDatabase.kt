package com.dornetec.test.data.db

import androidx.room.RoomDatabase

/**
 * The app's Room database, schema version 6 (tables sessions, captures, messages,
 * message_cursors, outbox; see app.capture.db.SchemaOpenDelegate). There is no annotation
 * processor in this build: Room.databaseBuilder(context, AppDatabase::class.java, name) finds the
 * hand-written AppDatabase_Impl by its name, as it does for generated code.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun captureDao(): CaptureDao

    abstract fun messageDao(): MessageDao

    abstract fun outboxDao(): OutboxDao

    abstract fun sessionDao(): SessionDao

    companion object {
        /** The schema version; SchemaOpenDelegate passes the same number to Room. */
        const val VERSION: Int = 6
    }
}
