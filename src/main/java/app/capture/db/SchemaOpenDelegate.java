package app.capture.db;

import B2.k_2;

import D1.f_2;

import J2.m_2;

import Q1.C_2;
import Q1.W_2;
import Q1.h_2;
import Q1.l;
import Q1.x_2;

import V.J_2;
import V.K_2;
import V.M;

import W1.g_2;
import W1.i_2;
import W1.j_2;

import Z1.a_2;
import Z1.c_2;

import com.dornetec.test.data.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

import o2.b;

import s1.g0_2;

/**
 * Room open delegate for schema version 6. It creates, drops, configures and validates the five
 * app tables.
 */
public final class SchemaOpenDelegate extends f_2 {
    public final AppDatabase_Impl database;

    public SchemaOpenDelegate(AppDatabase_Impl database) {
        // The first hash must equal the identity_hash inserted into room_master_table in a().
        // Change both together whenever the schema changes.
        super(6, "a1bd85feaf442d235b0d8960ef7ca48b", "3e1808551add0105ccb663ac7a14fcc9");
        this.database = database;
    }

    /**
     * Builds every table and index. IF NOT EXISTS makes a repeated run leave existing objects as
     * they are.
     */
    @Override
    public final void a(a_2 connection) {
        k_2.e(connection, "connection");
        K_2.u(connection, "CREATE TABLE IF NOT EXISTS `sessions` (`id` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `vin` TEXT, `project` TEXT, `environment` TEXT, `closedAt` INTEGER, `title` TEXT, `model` TEXT, `testGoal` TEXT, `clarification` TEXT, `deletedAt` INTEGER, `backgroundRevision` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        K_2.u(connection, "CREATE TABLE IF NOT EXISTS `captures` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `title` TEXT, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `confirmedVersion` INTEGER, `draftText` TEXT NOT NULL, `purpose` TEXT NOT NULL DEFAULT 'bug', PRIMARY KEY(`id`))");
        K_2.u(connection, "CREATE INDEX IF NOT EXISTS `index_captures_sessionId` ON `captures` (`sessionId`)");
        K_2.u(connection, "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `captureId` TEXT NOT NULL, `seq` INTEGER NOT NULL, `role` TEXT NOT NULL, `type` TEXT NOT NULL, `capturedAt` INTEGER, `receivedAt` INTEGER, `text` TEXT, `contentFormat` TEXT, `contentMarkdown` TEXT, `pendingReceipt` INTEGER NOT NULL, `mediaId` TEXT, `durationMs` INTEGER, `mediaSource` TEXT NOT NULL DEFAULT 'capture', PRIMARY KEY(`id`))");
        K_2.u(connection, "CREATE INDEX IF NOT EXISTS `index_messages_captureId_seq` ON `messages` (`captureId`, `seq`)");
        // Cursor rows are deleted with their capture only because d() turns on foreign_keys, which
        // SQLite leaves off by default.
        K_2.u(connection, "CREATE TABLE IF NOT EXISTS `message_cursors` (`captureId` TEXT NOT NULL, `seq` INTEGER NOT NULL, PRIMARY KEY(`captureId`), FOREIGN KEY(`captureId`) REFERENCES `captures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted outbox row.
        K_2.u(connection, "CREATE TABLE IF NOT EXISTS `outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `captureId` TEXT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, `state` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sentAt` INTEGER, `error` TEXT, `ownerUserId` TEXT)");
        K_2.u(connection, "CREATE INDEX IF NOT EXISTS `index_outbox_state` ON `outbox` (`state`)");
        K_2.u(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps exactly one identity row.
        K_2.u(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1bd85feaf442d235b0d8960ef7ca48b')");
    }

    /**
     * Drops only the five app tables. room_master_table is left in place.
     */
    @Override
    public final void b(a_2 connection) {
        k_2.e(connection, "connection");
        K_2.u(connection, "DROP TABLE IF EXISTS `sessions`");
        K_2.u(connection, "DROP TABLE IF EXISTS `captures`");
        K_2.u(connection, "DROP TABLE IF EXISTS `messages`");
        K_2.u(connection, "DROP TABLE IF EXISTS `message_cursors`");
        K_2.u(connection, "DROP TABLE IF EXISTS `outbox`");
    }

    @Override
    public final void c(a_2 connection) {
        k_2.e(connection, "connection");
    }

    /**
     * Runs on each open. Foreign keys are enabled on every connection, but the modification log is
     * set up only on writable ones.
     */
    @Override
    public final void d(a_2 connection) {
        boolean queryOnly;
        k_2.e(connection, "connection");
        K_2.u(connection, "PRAGMA foreign_keys = ON");
        x_2 roomDatabase = this.database;
        int classInit = AppDatabase_Impl.$r8$clinit;
        h_2 databaseHolder = roomDatabase.e();
        W_2 configSettings = databaseHolder.b;
        configSettings.getClass();
        c_2 queryCursor = connection.J("PRAGMA query_only");
        try {
            queryCursor.F();
            queryOnly = queryCursor.getLong(0) != 0L;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                g0_2.e(queryCursor, th);
            }
        }
        g0_2.e(queryCursor, null);
        // The modification log is only set up on writable connections.
        if (!queryOnly) {
            K_2.u(connection, "PRAGMA temp_store = MEMORY");
            K_2.u(connection, "PRAGMA recursive_triggers = 1");
            // Dropped first, so every open starts from an empty log.
            K_2.u(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            // When configSettings.d is false, the statement is first passed through m_2.U with
            // "TEMP" and an empty string.
            if (configSettings.d) {
                K_2.u(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                K_2.u(connection, m_2.U("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            l invalidationLock = configSettings.h;
            ReentrantLock reentrantLock = (ReentrantLock) invalidationLock.b;
            // invalidationLock.a is set only while its ReentrantLock is held. The unlock in
            // finally runs even if the write throws.
            reentrantLock.lock();
            try {
                invalidationLock.a = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        synchronized (databaseHolder.g) {
        }
    }

    @Override
    public final void e(a_2 connection) {
        k_2.e(connection, "connection");
    }

    /**
     * All trigger names are read and the cursor is closed before any DROP runs. Only names that
     * m_2.V matches against "room_fts_content_sync_" are dropped.
     */
    @Override
    public final void f(a_2 connection) {
        k_2.e(connection, "connection");
        b stringList = new b(10);
        c_2 queryCursor = connection.J("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        while (true) {
            try {
                if (!queryCursor.F()) {
                    break;
                }
                stringList.add(queryCursor.j(0));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    g0_2.e(queryCursor, th);
                }
            }
        }
        g0_2.e(queryCursor, null);
        ListIterator listIterator = M.o(stringList).listIterator(0);
        while (true) {
            E0.r_2 listIteratorHelper = (E0.r_2) listIterator;
            if (!listIteratorHelper.hasNext()) {
                return;
            }
            Object next = listIteratorHelper.next();
            if (m_2.V((String) next, "room_fts_content_sync_")) {
                StringBuilder sb = new StringBuilder("DROP TRIGGER IF EXISTS ");
                sb.append((String) next);
                K_2.u(connection, sb.toString());
            }
        }
    }

    /**
     * Compares each table with its expected layout in a fixed order: sessions, captures, messages,
     * message_cursors, outbox. The first mismatch stops the check and returns false with Expected
     * and Found text. A full match returns null and true.
     */
    @Override
    public final C_2 g(a_2 connection) {
        k_2.e(connection, "connection");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // These column specs must stay in step with the CREATE TABLE in a(). The fourth argument
        // is the primary-key position: 1 for id, 0 for other columns.
        linkedHashMap.put("id", new g_2("id", "TEXT", true, 1, null, 1));
        linkedHashMap.put("startedAt", new g_2("startedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("vin", new g_2("vin", "TEXT", false, 0, null, 1));
        linkedHashMap.put("project", new g_2("project", "TEXT", false, 0, null, 1));
        linkedHashMap.put("environment", new g_2("environment", "TEXT", false, 0, null, 1));
        linkedHashMap.put("closedAt", new g_2("closedAt", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("title", new g_2("title", "TEXT", false, 0, null, 1));
        linkedHashMap.put("model", new g_2("model", "TEXT", false, 0, null, 1));
        linkedHashMap.put("testGoal", new g_2("testGoal", "TEXT", false, 0, null, 1));
        linkedHashMap.put("clarification", new g_2("clarification", "TEXT", false, 0, null, 1));
        linkedHashMap.put("deletedAt", new g_2("deletedAt", "INTEGER", false, 0, null, 1));
        // The default is compared as text, so "0" must match DEFAULT 0 in a().
        linkedHashMap.put("backgroundRevision", new g_2("backgroundRevision", "INTEGER", true, 0, "0", 1));
        j_2 tableInfo = new j_2("sessions", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        j_2 readTableInfo = J_2.M(connection, "sessions");
        if (!tableInfo.equals(readTableInfo)) {
            return new C_2("sessions(com.dornetec.test.data.db.SessionEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + readTableInfo, false);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new g_2("id", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("sessionId", new g_2("sessionId", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("title", new g_2("title", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("status", new g_2("status", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("createdAt", new g_2("createdAt", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("updatedAt", new g_2("updatedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("confirmedVersion", new g_2("confirmedVersion", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("draftText", new g_2("draftText", "TEXT", true, 0, null, 1));
        // The quotes are part of the default text and must match DEFAULT 'bug' exactly.
        linkedHashMap2.put("purpose", new g_2("purpose", "TEXT", true, 0, "'bug'", 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // Expects a non-unique index on sessionId, ascending.
        linkedHashSet2.add(new i_2("index_captures_sessionId", false, M.E("sessionId"), M.E("ASC")));
        j_2 tableInfo2 = new j_2("captures", linkedHashMap2, linkedHashSet, linkedHashSet2);
        j_2 readTableInfo2 = J_2.M(connection, "captures");
        if (!tableInfo2.equals(readTableInfo2)) {
            return new C_2("captures(com.dornetec.test.data.db.CaptureEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + readTableInfo2, false);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new g_2("id", "TEXT", true, 1, null, 1));
        linkedHashMap3.put("captureId", new g_2("captureId", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("seq", new g_2("seq", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("role", new g_2("role", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("type", new g_2("type", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("capturedAt", new g_2("capturedAt", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("receivedAt", new g_2("receivedAt", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("text", new g_2("text", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("contentFormat", new g_2("contentFormat", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("contentMarkdown", new g_2("contentMarkdown", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("pendingReceipt", new g_2("pendingReceipt", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("mediaId", new g_2("mediaId", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("durationMs", new g_2("durationMs", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("mediaSource", new g_2("mediaSource", "TEXT", true, 0, "'capture'", 1));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        // Column order matters: captureId first, then seq, both ascending.
        linkedHashSet4.add(new i_2("index_messages_captureId_seq", false, n2.k_2.V(new String[]{"captureId", "seq"}), n2.k_2.V(new String[]{"ASC", "ASC"})));
        j_2 tableInfo3 = new j_2("messages", linkedHashMap3, linkedHashSet3, linkedHashSet4);
        j_2 readTableInfo3 = J_2.M(connection, "messages");
        if (!tableInfo3.equals(readTableInfo3)) {
            return new C_2("messages(com.dornetec.test.data.db.MessageEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + readTableInfo3, false);
        }
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("captureId", new g_2("captureId", "TEXT", true, 1, null, 1));
        linkedHashMap4.put("seq", new g_2("seq", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        // Expects captureId to reference captures.id, with CASCADE on delete and NO ACTION on
        // update.
        linkedHashSet5.add(new W1.h_2("captures", "CASCADE", "NO ACTION", M.E("captureId"), M.E("id")));
        j_2 tableInfo4 = new j_2("message_cursors", linkedHashMap4, linkedHashSet5, new LinkedHashSet());
        j_2 readTableInfo4 = J_2.M(connection, "message_cursors");
        if (!tableInfo4.equals(readTableInfo4)) {
            return new C_2("message_cursors(com.dornetec.test.data.db.MessageCursorEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + readTableInfo4, false);
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("id", new g_2("id", "INTEGER", true, 1, null, 1));
        linkedHashMap5.put("captureId", new g_2("captureId", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("kind", new g_2("kind", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("payload", new g_2("payload", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("state", new g_2("state", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("createdAt", new g_2("createdAt", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("sentAt", new g_2("sentAt", "INTEGER", false, 0, null, 1));
        linkedHashMap5.put("error", new g_2("error", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("ownerUserId", new g_2("ownerUserId", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        linkedHashSet7.add(new i_2("index_outbox_state", false, M.E("state"), M.E("ASC")));
        j_2 tableInfo5 = new j_2("outbox", linkedHashMap5, linkedHashSet6, linkedHashSet7);
        j_2 readTableInfo5 = J_2.M(connection, "outbox");
        // The test is inverted here because outbox is checked last and a match ends with success.
        if (tableInfo5.equals(readTableInfo5)) {
            return new C_2(null, true);
        }
        return new C_2("outbox(com.dornetec.test.data.db.OutboxEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + readTableInfo5, false);
    }
}
