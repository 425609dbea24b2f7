package app.capture.db;

import sqlite.DbCursor;

import kotlin.jvm.internal.Intrinsics;

import dbadapter.SqlAdapter;

/**
 * Kind 0 updates captures and any other value updates sessions. Each statement rewrites every
 * column of the row matched by id.
 */
public final class EntityUpdateAdapter extends SqlAdapter {
    // Selects the target table of this adapter.
    public final int kind;

    public EntityUpdateAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // The id is both set and matched. Binding the same value to both placeholders
                // leaves the key unchanged. OR ABORT fails the statement on a constraint conflict.
                // A missing id updates no row.
                return "UPDATE OR ABORT `captures` SET `id` = ?,`sessionId` = ?,`title` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`confirmedVersion` = ?,`draftText` = ?,`purpose` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `sessions` SET `id` = ?,`startedAt` = ?,`vin` = ?,`project` = ?,`environment` = ?,`closedAt` = ?,`title` = ?,`model` = ?,`testGoal` = ?,`clarification` = ?,`deletedAt` = ?,`backgroundRevision` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(DbCursor dbCursor, Object obj) {
        switch (this.kind) {
            case 0:
                CaptureEntity captureEntity = (CaptureEntity) obj;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                Intrinsics.checkNotNullParameter(captureEntity, "entity");
                // The id is kept in a local because it is bound twice: to the SET column at
                // position 1 and to the WHERE placeholder at position 10.
                String id = captureEntity.id;
                dbCursor.bindString(id, 1);
                dbCursor.bindString(captureEntity.sessionId, 2);
                String captureTitle = captureEntity.title;
                if (captureTitle == null) {
                    dbCursor.bindNull(3);
                } else {
                    dbCursor.bindString(captureTitle, 3);
                }
                dbCursor.bindString(captureEntity.status, 4);
                dbCursor.bindLong(5, captureEntity.createdAt);
                dbCursor.bindLong(6, captureEntity.updatedAt);
                Integer confirmedVersion = captureEntity.confirmedVersion;
                if (confirmedVersion == null) {
                    dbCursor.bindNull(7);
                } else {
                    dbCursor.bindLong(7, (long) confirmedVersion.intValue());
                }
                dbCursor.bindString(captureEntity.draftText, 8);
                dbCursor.bindString(captureEntity.purpose, 9);
                // The WHERE placeholder always comes after every SET column. Adding a column
                // shifts it to the next position.
                dbCursor.bindString(id, 10);
                return;
            default:
                SessionEntity sessionEntity = (SessionEntity) obj;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                Intrinsics.checkNotNullParameter(sessionEntity, "entity");
                // The session id goes to position 1 for SET and to position 13 for WHERE. Both
                // must change together if a column is added.
                String sessionId = sessionEntity.id;
                dbCursor.bindString(sessionId, 1);
                dbCursor.bindLong(2, sessionEntity.startedAt);
                String vin = sessionEntity.vin;
                if (vin == null) {
                    dbCursor.bindNull(3);
                } else {
                    dbCursor.bindString(vin, 3);
                }
                String project = sessionEntity.project;
                if (project == null) {
                    dbCursor.bindNull(4);
                } else {
                    dbCursor.bindString(project, 4);
                }
                String environment = sessionEntity.environment;
                if (environment == null) {
                    dbCursor.bindNull(5);
                } else {
                    dbCursor.bindString(environment, 5);
                }
                Long closedAt = sessionEntity.closedAt;
                if (closedAt == null) {
                    dbCursor.bindNull(6);
                } else {
                    dbCursor.bindLong(6, closedAt.longValue());
                }
                String sessionTitle = sessionEntity.title;
                if (sessionTitle == null) {
                    dbCursor.bindNull(7);
                } else {
                    dbCursor.bindString(sessionTitle, 7);
                }
                String model = sessionEntity.model;
                if (model == null) {
                    dbCursor.bindNull(8);
                } else {
                    dbCursor.bindString(model, 8);
                }
                String testGoal = sessionEntity.testGoal;
                if (testGoal == null) {
                    dbCursor.bindNull(9);
                } else {
                    dbCursor.bindString(testGoal, 9);
                }
                String clarification = sessionEntity.clarification;
                if (clarification == null) {
                    dbCursor.bindNull(10);
                } else {
                    dbCursor.bindString(clarification, 10);
                }
                Long deletedAt = sessionEntity.deletedAt;
                if (deletedAt == null) {
                    dbCursor.bindNull(11);
                } else {
                    dbCursor.bindLong(11, deletedAt.longValue());
                }
                dbCursor.bindLong(12, sessionEntity.backgroundRevision);
                // This binds the WHERE id. It must stay one past the last SET position, which is
                // 12 here.
                dbCursor.bindString(sessionId, 13);
                return;
        }
    }
}
