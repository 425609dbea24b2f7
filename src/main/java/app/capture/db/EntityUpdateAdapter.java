package app.capture.db;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityDeleteOrUpdateAdapter;

/**
 * Kind 0 updates captures and any other value updates sessions. Each statement rewrites every
 * column of the row matched by id.
 */
public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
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
    public final void bind(SQLiteStatement dbCursor, Object obj) {
        switch (this.kind) {
            case 0:
                CaptureEntity captureEntity = (CaptureEntity) obj;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                Intrinsics.checkNotNullParameter(captureEntity, "entity");
                // The id is kept in a local because it is bound twice: to the SET column at
                // position 1 and to the WHERE placeholder at position 10.
                String id = captureEntity.id;
                dbCursor.bindText(1, id);
                dbCursor.bindText(2, captureEntity.sessionId);
                String captureTitle = captureEntity.title;
                if (captureTitle == null) {
                    dbCursor.bindNull(3);
                } else {
                    dbCursor.bindText(3, captureTitle);
                }
                dbCursor.bindText(4, captureEntity.status);
                dbCursor.bindLong(5, captureEntity.createdAt);
                dbCursor.bindLong(6, captureEntity.updatedAt);
                Integer confirmedVersion = captureEntity.confirmedVersion;
                if (confirmedVersion == null) {
                    dbCursor.bindNull(7);
                } else {
                    dbCursor.bindLong(7, (long) confirmedVersion.intValue());
                }
                dbCursor.bindText(8, captureEntity.draftText);
                dbCursor.bindText(9, captureEntity.purpose);
                // The WHERE placeholder always comes after every SET column. Adding a column
                // shifts it to the next position.
                dbCursor.bindText(10, id);
                return;
            default:
                SessionRecord sessionEntity = (SessionRecord) obj;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                Intrinsics.checkNotNullParameter(sessionEntity, "entity");
                // The session id goes to position 1 for SET and to position 13 for WHERE. Both
                // must change together if a column is added.
                String sessionId = sessionEntity.id;
                dbCursor.bindText(1, sessionId);
                dbCursor.bindLong(2, sessionEntity.startedAt);
                String vin = sessionEntity.vin;
                if (vin == null) {
                    dbCursor.bindNull(3);
                } else {
                    dbCursor.bindText(3, vin);
                }
                String project = sessionEntity.project;
                if (project == null) {
                    dbCursor.bindNull(4);
                } else {
                    dbCursor.bindText(4, project);
                }
                String environment = sessionEntity.environment;
                if (environment == null) {
                    dbCursor.bindNull(5);
                } else {
                    dbCursor.bindText(5, environment);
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
                    dbCursor.bindText(7, sessionTitle);
                }
                String model = sessionEntity.model;
                if (model == null) {
                    dbCursor.bindNull(8);
                } else {
                    dbCursor.bindText(8, model);
                }
                String testGoal = sessionEntity.testGoal;
                if (testGoal == null) {
                    dbCursor.bindNull(9);
                } else {
                    dbCursor.bindText(9, testGoal);
                }
                String clarification = sessionEntity.clarification;
                if (clarification == null) {
                    dbCursor.bindNull(10);
                } else {
                    dbCursor.bindText(10, clarification);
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
                dbCursor.bindText(13, sessionId);
                return;
        }
    }
}
