/*
 * Room insert adapter for five tables, chosen by kind: captures, message_cursors, messages,
 * outbox, and sessions for every other kind. createQuery returns the INSERT for that table with
 * its conflict rule, and bind fills the placeholders from the matching entity in column order. The
 * caller must pass an entity of the type that kind expects, or the cast in bind fails.
 */
package app.capture.db;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertAdapter;

public final class MultiInsertAdapter extends EntityInsertAdapter {
    // Selects the target table of this adapter.
    public final int kind;

    public MultiInsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // With OR IGNORE, an insert that conflicts with an existing capture leaves that
                // row untouched and raises no error.
                return "INSERT OR IGNORE INTO `captures` (`id`,`sessionId`,`title`,`status`,`createdAt`,`updatedAt`,`confirmedVersion`,`draftText`,`purpose`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 1:
                // With OR REPLACE, a conflicting row is deleted and the new one is written, so
                // inserting a cursor again for the same key overwrites its seq.
                return "INSERT OR REPLACE INTO `message_cursors` (`captureId`,`seq`) VALUES (?,?)";
            case 2:
                // Messages also use OR REPLACE, so inserting a message with an existing key
                // replaces every column of the stored row.
                return "INSERT OR REPLACE INTO `messages` (`id`,`captureId`,`seq`,`role`,`type`,`capturedAt`,`receivedAt`,`text`,`contentFormat`,`contentMarkdown`,`pendingReceipt`,`mediaId`,`durationMs`,`mediaSource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // nullif(?, 0) turns an outboxId of 0 into NULL for the id column, and OR ABORT
                // makes any other conflict fail the statement.
                return "INSERT OR ABORT INTO `outbox` (`id`,`captureId`,`kind`,`payload`,`state`,`createdAt`,`sentAt`,`error`,`ownerUserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            default:
                // Sessions use OR IGNORE like captures, so inserting an existing session keeps the
                // stored row.
                return "INSERT OR IGNORE INTO `sessions` (`id`,`startedAt`,`vin`,`project`,`environment`,`closedAt`,`title`,`model`,`testGoal`,`clarification`,`deletedAt`,`backgroundRevision`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                CaptureEntity captureEntity = (CaptureEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(captureEntity, "entity");
                // Unlike the update adapter, the captures insert binds id only once because there
                // is no WHERE clause.
                statement.bindText(1, captureEntity.id);
                statement.bindText(2, captureEntity.sessionId);
                String captureTitle = captureEntity.title;
                if (captureTitle == null) {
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
                    // The Integer is widened to long for binding, and null becomes SQL NULL.
                    statement.bindLong(7, (long) confirmedVersion.intValue());
                }
                statement.bindText(8, captureEntity.draftText);
                statement.bindText(9, captureEntity.purpose);
                return;
            case 1:
                MessageCursorEntity messageCursorEntity = (MessageCursorEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(messageCursorEntity, "entity");
                statement.bindText(1, messageCursorEntity.captureId);
                // seq is bound as a long alongside the capture id; it is the only value that
                // changes on a replace.
                statement.bindLong(2, messageCursorEntity.seq);
                return;
            case 2:
                MessageEntity messageEntity = (MessageEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(messageEntity, "entity");
                // The entity's messageId fills the id column.
                statement.bindText(1, messageEntity.messageId);
                statement.bindText(2, messageEntity.captureId);
                statement.bindLong(3, messageEntity.seq);
                statement.bindText(4, messageEntity.role);
                statement.bindText(5, messageEntity.type);
                Long capturedAt = messageEntity.capturedAt;
                if (capturedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, capturedAt.longValue());
                }
                Long receivedAt = messageEntity.receivedAt;
                if (receivedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, receivedAt.longValue());
                }
                String text = messageEntity.text;
                if (text == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, text);
                }
                String contentFormat = messageEntity.contentFormat;
                if (contentFormat == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, contentFormat);
                }
                String contentMarkdown = messageEntity.contentMarkdown;
                if (contentMarkdown == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, contentMarkdown);
                }
                // The boolean is stored as 1 or 0; the reader in CaptureBlock treats any nonzero
                // value as true.
                statement.bindLong(11, messageEntity.pendingReceipt ? 1 : 0);
                String mediaId = messageEntity.mediaId;
                if (mediaId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, mediaId);
                }
                Long durationMs = messageEntity.durationMs;
                if (durationMs == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, durationMs.longValue());
                }
                // mediaSource is bound without a null check, matching the unchecked read of that
                // column in CaptureBlock.
                statement.bindText(14, messageEntity.mediaSource);
                return;
            case 3:
                OutboxEntity outboxEntity = (OutboxEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(outboxEntity, "entity");
                // An outboxId of 0 reaches the nullif in the query and is stored as NULL; any
                // other value is written as given.
                statement.bindLong(1, outboxEntity.outboxId);
                statement.bindText(2, outboxEntity.captureId);
                statement.bindText(3, outboxEntity.kind);
                statement.bindText(4, outboxEntity.payload);
                statement.bindText(5, outboxEntity.state);
                statement.bindLong(6, outboxEntity.createdAt);
                Long sentAt = outboxEntity.sentAt;
                if (sentAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, sentAt.longValue());
                }
                String error = outboxEntity.error;
                if (error == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, error);
                }
                // A null ownerUserId is stored as SQL NULL.
                String ownerUserId = outboxEntity.ownerUserId;
                if (ownerUserId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, ownerUserId);
                }
                return;
            default:
                // Every kind other than 0 to 3 lands here and casts to SessionRecord, matching the
                // sessions query.
                SessionRecord sessionEntity = (SessionRecord) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(sessionEntity, "entity");
                statement.bindText(1, sessionEntity.id);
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
                // backgroundRevision is the last of the twelve parameters, and there is no
                // trailing id because the insert has no WHERE clause.
                statement.bindLong(12, sessionEntity.backgroundRevision);
                return;
        }
    }
}
