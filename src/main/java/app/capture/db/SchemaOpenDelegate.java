/*
 * Describes a five-table schema at version 6 to Room. It creates and drops the sessions, captures,
 * messages, message_cursors and outbox tables, turns on foreign keys and invalidation tracking on
 * every open, and checks each live table against an expected TableInfo. Room calls these hooks
 * around creating, migrating and opening the database, so the SQL in createAllTables, the column
 * specs in onValidateSchema and the identity hash must all describe the same schema. The database
 * field is used only by onOpen.
 */
package app.capture.db;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dornetec.test.data.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SchemaOpenDelegate extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    /**
     * Room compares version 6 with the version stored in the file to decide whether to create the
     * schema, run migrations or simply open it, so a schema change needs a new version as well as
     * new hashes.
     */
    public SchemaOpenDelegate(AppDatabase_Impl database) {
        // The first hash must equal the identity_hash inserted into room_master_table in createAllTables().
        // Change both together whenever the schema changes.
        super(6, "a1bd85feaf442d235b0d8960ef7ca48b", "3ebd1d811022824f2f4897e31b2824b7");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Every table and index uses IF NOT EXISTS, so running this on a file that already holds
        // some of them leaves those objects and their rows untouched instead of failing. The
        // DEFAULT 0 on backgroundRevision lets inserts that omit the column still satisfy NOT
        // NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sessions` (`id` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `vin` TEXT, `project` TEXT, `environment` TEXT, `closedAt` INTEGER, `title` TEXT, `model` TEXT, `testGoal` TEXT, `clarification` TEXT, `deletedAt` INTEGER, `backgroundRevision` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // captures.sessionId is NOT NULL but has no FOREIGN KEY, so SQLite does not remove
        // captures when their session row is deleted; purpose falls back to 'bug' when an insert
        // leaves it out.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `captures` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `title` TEXT, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `confirmedVersion` INTEGER, `draftText` TEXT NOT NULL, `purpose` TEXT NOT NULL DEFAULT 'bug', PRIMARY KEY(`id`))");
        // An index on sessionId lets SQLite answer per-session lookups without scanning every
        // capture row.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_captures_sessionId` ON `captures` (`sessionId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `captureId` TEXT NOT NULL, `seq` INTEGER NOT NULL, `role` TEXT NOT NULL, `type` TEXT NOT NULL, `capturedAt` INTEGER, `receivedAt` INTEGER, `text` TEXT, `contentFormat` TEXT, `contentMarkdown` TEXT, `pendingReceipt` INTEGER NOT NULL, `mediaId` TEXT, `durationMs` INTEGER, `mediaSource` TEXT NOT NULL DEFAULT 'capture', PRIMARY KEY(`id`))");
        // With captureId first and seq second, one index both finds a capture's messages and
        // returns them in seq order without a separate sort; messages carry no foreign key, so the
        // database does not cascade deletes to them.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_captureId_seq` ON `messages` (`captureId`, `seq`)");
        // Cursor rows are deleted with their capture only because onOpen() turns on foreign_keys, which
        // SQLite leaves off by default.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_cursors` (`captureId` TEXT NOT NULL, `seq` INTEGER NOT NULL, PRIMARY KEY(`captureId`), FOREIGN KEY(`captureId`) REFERENCES `captures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before, so an outbox id is
        // never reused even after its row is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `captureId` TEXT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, `state` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sentAt` INTEGER, `error` TEXT, `ownerUserId` TEXT)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_outbox_state` ON `outbox` (`state`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id means INSERT OR REPLACE overwrites the single hash row on a rerun
        // instead of adding a second one, which keeps the stored hash equal to the one passed to
        // the constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1bd85feaf442d235b0d8960ef7ca48b')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Indexes are removed with their tables, but room_master_table is not dropped, so a later
        // createAllTables overwrites its row rather than recreating it.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sessions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `captures`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `messages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_cursors`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `outbox`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        // Nothing beyond the null check happens after creation; the tables themselves are built in
        // createAllTables, and onPostMigrate below is likewise empty.
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Room's own set-up of the invalidation tracker (the modification log on writable
        // connections), reached through the database's public bridge.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * Drops the room_fts_content_sync_* triggers before a migration.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Tables are checked in the order sessions, captures, messages, message_cursors, outbox,
        // and the first mismatch returns at once, so later tables are not read. For example, a
        // captures table without purpose fails at the second check, and messages, message_cursors
        // and outbox go unexamined.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // These column specs must stay in step with the CREATE TABLE in createAllTables(). The fourth argument
        // is the primary-key position: 1 for id, 0 for other columns.
        linkedHashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, 1));
        linkedHashMap.put("project", new TableInfo.Column("project", "TEXT", false, 0, null, 1));
        linkedHashMap.put("environment", new TableInfo.Column("environment", "TEXT", false, 0, null, 1));
        linkedHashMap.put("closedAt", new TableInfo.Column("closedAt", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
        linkedHashMap.put("testGoal", new TableInfo.Column("testGoal", "TEXT", false, 0, null, 1));
        linkedHashMap.put("clarification", new TableInfo.Column("clarification", "TEXT", false, 0, null, 1));
        linkedHashMap.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, null, 1));
        // The default is compared as text, so "0" must match DEFAULT 0 in createAllTables().
        linkedHashMap.put("backgroundRevision", new TableInfo.Column("backgroundRevision", "INTEGER", true, 0, "0", 1));
        // The third and fourth TableInfo arguments are the foreign keys and the indexes; sessions
        // expects neither, so both are empty sets.
        TableInfo tableInfo = new TableInfo("sessions", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        TableInfo readTableInfo = TableInfo.read(connection, "sessions");
        if (!tableInfo.equals(readTableInfo)) {
            // The failure text names the table, then the entity class in parentheses, then the
            // expected and found descriptions, which is what Room shows when it rejects the
            // schema.
            return new RoomOpenDelegate.ValidationResult(false, "sessions(com.dornetec.test.data.db.SessionEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + readTableInfo);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("confirmedVersion", new TableInfo.Column("confirmedVersion", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("draftText", new TableInfo.Column("draftText", "TEXT", true, 0, null, 1));
        // String defaults keep their SQL quotes, so 'bug' here must match DEFAULT 'bug' character
        // for character, unlike the bare 0 used for backgroundRevision.
        linkedHashMap2.put("purpose", new TableInfo.Column("purpose", "TEXT", true, 0, "'bug'", 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // The index spec must mirror CREATE INDEX in createAllTables: false for not unique, the
        // single column sessionId, and ASC because no order was given there.
        linkedHashSet2.add(new TableInfo.Index("index_captures_sessionId", false, CollectionsKt.listOf("sessionId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo2 = new TableInfo("captures", linkedHashMap2, linkedHashSet, linkedHashSet2);
        TableInfo readTableInfo2 = TableInfo.read(connection, "captures");
        if (!tableInfo2.equals(readTableInfo2)) {
            return new RoomOpenDelegate.ValidationResult(false, "captures(com.dornetec.test.data.db.CaptureEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + readTableInfo2);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap3.put("captureId", new TableInfo.Column("captureId", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("capturedAt", new TableInfo.Column("capturedAt", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("receivedAt", new TableInfo.Column("receivedAt", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("contentFormat", new TableInfo.Column("contentFormat", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("contentMarkdown", new TableInfo.Column("contentMarkdown", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("pendingReceipt", new TableInfo.Column("pendingReceipt", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("mediaId", new TableInfo.Column("mediaId", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("mediaSource", new TableInfo.Column("mediaSource", "TEXT", true, 0, "'capture'", 1));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        // The column and order lists follow the index's column order, captureId then seq, so
        // swapping them here or in the CREATE INDEX would fail validation.
        linkedHashSet4.add(new TableInfo.Index("index_messages_captureId_seq", false, CollectionsKt.listOf(new String[]{"captureId", "seq"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo3 = new TableInfo("messages", linkedHashMap3, linkedHashSet3, linkedHashSet4);
        TableInfo readTableInfo3 = TableInfo.read(connection, "messages");
        if (!tableInfo3.equals(readTableInfo3)) {
            return new RoomOpenDelegate.ValidationResult(false, "messages(com.dornetec.test.data.db.MessageEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + readTableInfo3);
        }
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        // In message_cursors the primary key is captureId, so it is the column marked with
        // position 1.
        linkedHashMap4.put("captureId", new TableInfo.Column("captureId", "TEXT", true, 1, null, 1));
        linkedHashMap4.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        // The ForeignKey arguments are the referenced table, the ON DELETE and ON UPDATE actions,
        // the local columns and the referenced columns, matching the FOREIGN KEY clause of
        // message_cursors.
        linkedHashSet5.add(new TableInfo.ForeignKey("captures", "CASCADE", "NO ACTION", CollectionsKt.listOf("captureId"), CollectionsKt.listOf("id")));
        TableInfo tableInfo4 = new TableInfo("message_cursors", linkedHashMap4, linkedHashSet5, new LinkedHashSet());
        TableInfo readTableInfo4 = TableInfo.read(connection, "message_cursors");
        if (!tableInfo4.equals(readTableInfo4)) {
            return new RoomOpenDelegate.ValidationResult(false, "message_cursors(com.dornetec.test.data.db.MessageCursorEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + readTableInfo4);
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        // The expected spec records id only as an INTEGER primary key; AUTOINCREMENT is not among
        // the column properties compared here.
        linkedHashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap5.put("captureId", new TableInfo.Column("captureId", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("sentAt", new TableInfo.Column("sentAt", "INTEGER", false, 0, null, 1));
        linkedHashMap5.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("ownerUserId", new TableInfo.Column("ownerUserId", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        linkedHashSet7.add(new TableInfo.Index("index_outbox_state", false, CollectionsKt.listOf("state"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo5 = new TableInfo("outbox", linkedHashMap5, linkedHashSet6, linkedHashSet7);
        TableInfo readTableInfo5 = TableInfo.read(connection, "outbox");
        // Unlike the earlier tables, this last comparison tests for a match, because only when
        // outbox also matches have all five tables passed, so a successful result with no message
        // can be returned.
        if (tableInfo5.equals(readTableInfo5)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "outbox(com.dornetec.test.data.db.OutboxEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + readTableInfo5);
    }
}
