/*
 * Defers building a DAO until invoke runs, as a Kotlin Function0; every call returns a fresh
 * instance, and all of them share the database passed at construction.
 */
package app.capture.db;

import kotlin.jvm.functions.Function0;

import com.dornetec.test.data.db.AppDatabase_Impl;

/**
 * Each call to invoke() builds a new DAO, chosen by kind: 0 session, 1 capture, 2 message.
 */
public final class DaoProvider implements Function0 {
    public final int kind;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return new SessionDao(database);
            }
            case 1: {
                return new CaptureDao(database);
            }
            case 2: {
                return new MessageDao(database);
            }
            // Any kind other than 0, 1 or 2, negative values included, falls through to an
            // OutboxDao.
            default: {
                return new OutboxDao(database);
            }
        }
    }
}
