package app.capture.db;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertAdapter;

/**
 * Each instance writes one table, chosen by kind: 0 captures, 1 message_cursors, 2 messages, 3
 * outbox, and any other value sessions. createQuery and bind must branch on kind identically, or
 * values land in the wrong columns.
 */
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
                // OR IGNORE leaves an existing row with the same key untouched. Inserting a
                // capture twice keeps the first version and does not fail.
                return "INSERT OR IGNORE INTO `captures` (`id`,`sessionId`,`title`,`status`,`createdAt`,`updatedAt`,`confirmedVersion`,`draftText`,`purpose`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR REPLACE deletes any row that conflicts on a unique key and writes the new
                // one. Re-inserting a cursor overwrites the stored seq.
                return "INSERT OR REPLACE INTO `message_cursors` (`captureId`,`seq`) VALUES (?,?)";
            case 2:
                // OR REPLACE here too. A message whose key already exists is replaced in full, so
                // every column must be filled on each insert.
                return "INSERT OR REPLACE INTO `messages` (`id`,`captureId`,`seq`,`role`,`type`,`capturedAt`,`receivedAt`,`text`,`contentFormat`,`contentMarkdown`,`pendingReceipt`,`mediaId`,`durationMs`,`mediaSource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // nullif turns a bound id of 0 into NULL, so the value 0 never reaches the id
                // column. OR ABORT makes any constraint conflict fail the statement.
                return "INSERT OR ABORT INTO `outbox` (`id`,`captureId`,`kind`,`payload`,`state`,`createdAt`,`sentAt`,`error`,`ownerUserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            default:
                // This default branch also catches any kind outside 0 to 3. OR IGNORE keeps an
                // existing session row unchanged.
                return "INSERT OR IGNORE INTO `sessions` (`id`,`startedAt`,`vin`,`project`,`environment`,`closedAt`,`title`,`model`,`testGoal`,`clarification`,`deletedAt`,`backgroundRevision`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement dbCursor, Object obj) {
        // Positions are 1-based and follow the column order of the query for the same kind.
        // Reordering a column in createQuery means renumbering here. The cast throws
        // ClassCastException when obj does not match kind.
        switch (this.kind) {
            case 0:
                CaptureEntity captureEntity = (CaptureEntity) obj;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                Intrinsics.checkNotNullParameter(captureEntity, "entity");
                dbCursor.bindText(1, captureEntity.id);
                dbCursor.bindText(2, captureEntity.sessionId);
                String captureTitle = captureEntity.title;
                // Nullable fields get an explicit bindNull. The non-null fields are bound directly
                // because the entity constructors reject null for them.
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
                    // The Integer is widened to long because only bindLong is used for integer
                    // columns.
                    dbCursor.bindLong(7, (long) confirmedVersion.intValue());
                }
                dbCursor.bindText(8, captureEntity.draftText);
                dbCursor.bindText(9, captureEntity.purpose);
                return;
            case 1:
                MessageCursorEntity messageCursorEntity = (MessageCursorEntity) obj;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                Intrinsics.checkNotNullParameter(messageCursorEntity, "entity");
                dbCursor.bindText(1, messageCursorEntity.captureId);
                dbCursor.bindLong(2, messageCursorEntity.seq);
                return;
            case 2:
                MessageEntity messageEntity = (MessageEntity) obj;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                Intrinsics.checkNotNullParameter(messageEntity, "entity");
                dbCursor.bindText(1, messageEntity.messageId);
                dbCursor.bindText(2, messageEntity.captureId);
                dbCursor.bindLong(3, messageEntity.seq);
                dbCursor.bindText(4, messageEntity.role);
                dbCursor.bindText(5, messageEntity.type);
                Long capturedAt = messageEntity.capturedAt;
                if (capturedAt == null) {
                    dbCursor.bindNull(6);
                } else {
                    dbCursor.bindLong(6, capturedAt.longValue());
                }
                Long receivedAt = messageEntity.receivedAt;
                if (receivedAt == null) {
                    dbCursor.bindNull(7);
                } else {
                    dbCursor.bindLong(7, receivedAt.longValue());
                }
                String text = messageEntity.text;
                if (text == null) {
                    dbCursor.bindNull(8);
                } else {
                    dbCursor.bindText(8, text);
                }
                String contentFormat = messageEntity.contentFormat;
                if (contentFormat == null) {
                    dbCursor.bindNull(9);
                } else {
                    dbCursor.bindText(9, contentFormat);
                }
                String contentMarkdown = messageEntity.contentMarkdown;
                if (contentMarkdown == null) {
                    dbCursor.bindNull(10);
                } else {
                    dbCursor.bindText(10, contentMarkdown);
                }
                // The boolean is stored as 1 or 0. CaptureBlock reads any non-zero value back as
                // true.
                dbCursor.bindLong(11, messageEntity.pendingReceipt ? 1 : 0);
                String mediaId = messageEntity.mediaId;
                if (mediaId == null) {
                    dbCursor.bindNull(12);
                } else {
                    dbCursor.bindText(12, mediaId);
                }
                Long durationMs = messageEntity.durationMs;
                if (durationMs == null) {
                    dbCursor.bindNull(13);
                } else {
                    dbCursor.bindLong(13, durationMs.longValue());
                }
                dbCursor.bindText(14, messageEntity.mediaSource);
                return;
            case 3:
                OutboxEntity outboxEntity = (OutboxEntity) obj;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                Intrinsics.checkNotNullParameter(outboxEntity, "entity");
                // The id is bound even when it is 0. The nullif in the query, not this code, turns
                // 0 into NULL.
                dbCursor.bindLong(1, outboxEntity.outboxId);
                dbCursor.bindText(2, outboxEntity.captureId);
                dbCursor.bindText(3, outboxEntity.kind);
                dbCursor.bindText(4, outboxEntity.payload);
                dbCursor.bindText(5, outboxEntity.state);
                dbCursor.bindLong(6, outboxEntity.createdAt);
                Long sentAt = outboxEntity.sentAt;
                if (sentAt == null) {
                    dbCursor.bindNull(7);
                } else {
                    dbCursor.bindLong(7, sentAt.longValue());
                }
                String error = outboxEntity.error;
                if (error == null) {
                    dbCursor.bindNull(8);
                } else {
                    dbCursor.bindText(8, error);
                }
                String ownerUserId = outboxEntity.ownerUserId;
                if (ownerUserId == null) {
                    dbCursor.bindNull(9);
                } else {
                    dbCursor.bindText(9, ownerUserId);
                }
                return;
            default:
                SessionRecord sessionEntity = (SessionRecord) obj;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                Intrinsics.checkNotNullParameter(sessionEntity, "entity");
                dbCursor.bindText(1, sessionEntity.id);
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
                // backgroundRevision is a primitive, so it is never NULL in the row.
                dbCursor.bindLong(12, sessionEntity.backgroundRevision);
                return;
        }
    }
}
