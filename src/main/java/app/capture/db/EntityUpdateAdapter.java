/*
 * Room update adapter that writes a whole captures row or sessions row, chosen by kind, matched by
 * the row's id. createQuery supplies the UPDATE statement, and bind fills its parameters from the
 * entity in the same column order. The entity's id is bound twice: once as the new value of id and
 * once in the WHERE clause.
 */
package app.capture.db;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityDeleteOrUpdateAdapter;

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
                return "UPDATE OR ABORT `captures` SET `id` = ?,`sessionId` = ?,`title` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`confirmedVersion` = ?,`draftText` = ?,`purpose` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `sessions` SET `id` = ?,`startedAt` = ?,`vin` = ?,`project` = ?,`environment` = ?,`closedAt` = ?,`title` = ?,`model` = ?,`testGoal` = ?,`clarification` = ?,`deletedAt` = ?,`backgroundRevision` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // The object must match the table chosen by kind: kind 0 casts to CaptureEntity, and every
        // other kind casts to SessionRecord.
        switch (this.kind) {
            case 0:
                CaptureEntity captureEntity = (CaptureEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(captureEntity, "entity");
                String id = captureEntity.id;
                statement.bindText(1, id);
                statement.bindText(2, captureEntity.sessionId);
                String captureTitle = captureEntity.title;
                if (captureTitle == null) {
                    // A null title is stored as SQL NULL rather than an empty string.
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, captureTitle);
                }
                statement.bindText(4, captureEntity.status);
                statement.bindLong(5, captureEntity.createdAt);
                statement.bindLong(6, captureEntity.updatedAt);
                Integer confirmedVersion = captureEntity.confirmedVersion;
                if (confirmedVersion == null) {
                    statement.bindNull(7);
                } else {
                    // The Integer is widened to long because the statement binds integers only as
                    // long.
                    statement.bindLong(7, (long) confirmedVersion.intValue());
                }
                statement.bindText(8, captureEntity.draftText);
                statement.bindText(9, captureEntity.purpose);
                // Parameter 10 is the WHERE id, so the UPDATE matches the row whose id equals the
                // id the entity already carries.
                statement.bindText(10, id);
                return;
            default:
                SessionRecord sessionEntity = (SessionRecord) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(sessionEntity, "entity");
                String sessionId = sessionEntity.id;
                statement.bindText(1, sessionId);
                statement.bindLong(2, sessionEntity.startedAt);
                String vin = sessionEntity.vin;
                if (vin == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, vin);
                }
                String project = sessionEntity.project;
                if (project == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, project);
                }
                String environment = sessionEntity.environment;
                if (environment == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, environment);
                }
                Long closedAt = sessionEntity.closedAt;
                if (closedAt == null) {
                    statement.bindNull(6);
                } else {
                    // closedAt and deletedAt are nullable Long timestamps; null is stored as SQL
                    // NULL.
                    statement.bindLong(6, closedAt.longValue());
                }
                String sessionTitle = sessionEntity.title;
                if (sessionTitle == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, sessionTitle);
                }
                String model = sessionEntity.model;
                if (model == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, model);
                }
                String testGoal = sessionEntity.testGoal;
                if (testGoal == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, testGoal);
                }
                String clarification = sessionEntity.clarification;
                if (clarification == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, clarification);
                }
                Long deletedAt = sessionEntity.deletedAt;
                if (deletedAt == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, deletedAt.longValue());
                }
                // backgroundRevision is bound without a null check, unlike the other optional
                // session fields.
                statement.bindLong(12, sessionEntity.backgroundRevision);
                // Parameter 13 fills the WHERE clause with the same id as parameter 1.
                statement.bindText(13, sessionId);
                return;
        }
    }
}
