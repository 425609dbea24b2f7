/*
 * Immutable row of the captures table, with value equality over all nine fields. The primary
 * constructor rejects null for id, sessionId, status, draftText and purpose, and accepts null only
 * for title and confirmedVersion. The bit-mask constructor and copy let callers fall back to
 * defaults, or to an existing entity's values, for some fields. The insert and update adapters
 * bind these fields in the captures column order.
 */
package app.capture.db;

import kotlin.jvm.internal.Intrinsics;

import app.motion.Strings;

public final class CaptureEntity {

    /**
     * Null is bound as SQL NULL by the adapters, so it means no confirmed version rather than
     * version 0.
     */
    public final Integer confirmedVersion;

    public final String id;
    public final String sessionId;
    public final String title;
    public final String status;
    public final long createdAt;
    public final long updatedAt;
    public final String purpose;
    public final String draftText;

    public CaptureEntity(String id, String sessionId, String title, String status, long createdAt, long updatedAt, Integer confirmedVersion, String draftText, String purpose) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(draftText, "draftText");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        this.id = id;
        this.sessionId = sessionId;
        this.title = title;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.confirmedVersion = confirmedVersion;
        this.draftText = draftText;
        this.purpose = purpose;
    }

    // Bits in defaults replace title, confirmedVersion and draftText by their defaults and pick the purpose.
    public CaptureEntity(String id, String sessionId, String title, String status, long createdAt, long updatedAt, Integer confirmedVersion, String draftText, int defaults) {
        // There is no purpose parameter, so purpose comes only from bit 0x100. For example,
        // defaults 0x104 gives a null title and purpose "bug", and defaults 0 keeps every argument
        // and sets purpose "background".
        this(id, sessionId, (defaults & 4) != 0 ? null : title, status, createdAt, updatedAt,
                (defaults & 0x40) != 0 ? null : confirmedVersion, (defaults & 0x80) != 0 ? "" : draftText,
                (defaults & 0x100) != 0 ? "bug" : "background");
    }

    // Bits in defaults keep the entity's own title, createdAt and confirmedVersion.
    public static CaptureEntity copy(CaptureEntity entity, String title, String status, long createdAt, long updatedAt, Integer confirmedVersion, int defaults) {
        // id, sessionId, draftText and purpose always come from entity, and status and updatedAt
        // always come from the arguments. For example, defaults 0x14 keeps the entity's title and
        // createdAt but takes the given confirmedVersion.
        String id = entity.id;
        String sessionId = entity.sessionId;
        String newTitle = (defaults & 4) != 0 ? entity.title : title;
        long newCreatedAt = (defaults & 0x10) != 0 ? entity.createdAt : createdAt;
        Integer newConfirmedVersion = (defaults & 0x40) != 0 ? entity.confirmedVersion : confirmedVersion;
        String draftText = entity.draftText;
        String purpose = entity.purpose;
        // These checks repeat the constructor's own checks on the same values.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(draftText, "draftText");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        return new CaptureEntity(id, sessionId, newTitle, status, newCreatedAt, updatedAt, newConfirmedVersion, draftText, purpose);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureEntity)) {
            return false;
        }
        CaptureEntity captureEntity = (CaptureEntity) obj;
        if (!Intrinsics.areEqual(this.id, captureEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, captureEntity.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, captureEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, captureEntity.status)) {
            return false;
        }
        if (this.createdAt != captureEntity.createdAt) {
            return false;
        }
        if (this.updatedAt != captureEntity.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmedVersion, captureEntity.confirmedVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftText, captureEntity.draftText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, captureEntity.purpose)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        int idHash = Strings.hashString(this.id.hashCode() * 31, 31, this.sessionId);
        int versionHash = 0;
        String str = this.title;
        if (str == null) {
            titleHash = 0;
        } else {
            titleHash = str.hashCode();
        }
        int statusHash = Strings.hashString((idHash + titleHash) * 31, 31, this.status);
        int timeHash = Strings.hashLong(this.updatedAt, Strings.hashLong(this.createdAt, statusHash, 31), 31);
        Integer num = this.confirmedVersion;
        if (num != null) {
            versionHash = num.hashCode();
        }
        return this.purpose.hashCode() + Strings.hashString((timeHash + versionHash) * 31, 31, this.draftText);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CaptureEntity(id=");
        sb.append(this.id);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", confirmedVersion=");
        sb.append(this.confirmedVersion);
        sb.append(", draftText=");
        sb.append(this.draftText);
        sb.append(", purpose=");
        sb.append(this.purpose);
        sb.append(")");
        return sb.toString();
    }
}
