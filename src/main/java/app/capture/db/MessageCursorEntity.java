/*
 * Value type pairing a capture id with a sequence number, stored in message_cursors by
 * MultiInsertAdapter kind 1.
 */
package app.capture.db;

import kotlin.jvm.internal.Intrinsics;

public final class MessageCursorEntity {

    public final long seq;
    public final String captureId;

    public MessageCursorEntity(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "captureId");
        this.captureId = str;
        this.seq = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCursorEntity)) {
            return false;
        }
        MessageCursorEntity messageCursorEntity = (MessageCursorEntity) obj;
        // Two cursors are equal only when both the capture id and seq match.
        if (Intrinsics.areEqual(this.captureId, messageCursorEntity.captureId) && this.seq == messageCursorEntity.seq) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the capture id hash times 31 with the seq hash, so equal cursors hash equally.
        return Long.hashCode(this.seq) + (this.captureId.hashCode() * 31);
    }

    public final String toString() {
        return "MessageCursorEntity(captureId=" + this.captureId + ", seq=" + this.seq + ")";
    }
}
