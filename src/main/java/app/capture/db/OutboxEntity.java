/*
 * Immutable value for one outbox row, with equality and hashing over all nine fields. The short
 * constructor builds a new pending row with id 0, which the insert statement's nullif turns into
 * NULL. captureId, kind, payload and state must be non-null.
 */
package app.capture.db;

import kotlin.jvm.internal.Intrinsics;

import app.motion.Strings;

public final class OutboxEntity {
	/**
	 * 0 for rows not yet inserted; the stored id comes from the insert's row id.
	 */
	public final long outboxId;
	public final String captureId;
	public final String kind;
	public final String payload;
	public final String state;
	public final long createdAt;
	public final Long sentAt;
	public final String error;
	public final String ownerUserId;

	public OutboxEntity(long outboxId, String captureId, String kind, String payload, String state, long createdAt, Long sentAt, String error, String ownerUserId) {
		Intrinsics.checkNotNullParameter(captureId, "captureId");
		Intrinsics.checkNotNullParameter(kind, "kind");
		Intrinsics.checkNotNullParameter(payload, "payload");
		Intrinsics.checkNotNullParameter(state, "state");
		this.outboxId = outboxId;
		this.captureId = captureId;
		this.kind = kind;
		this.payload = payload;
		this.state = state;
		this.createdAt = createdAt;
		this.sentAt = sentAt;
		this.error = error;
		this.ownerUserId = ownerUserId;
	}

	// A new pending row; bit 0x100 of mask leaves ownerUserId unset.
	public OutboxEntity(String captureId, String kind, String payload, long createdAt, String ownerUserId, int mask) {
		// Sets state to "pending" with no sentAt or error. For example, mask 0x100 also leaves
		// ownerUserId null, whatever was passed.
		this(0L, captureId, kind, payload, "pending", createdAt, null, null, (mask & 0x100) != 0 ? null : ownerUserId);
	}

	public final String getCaptureId() {
		return this.captureId;
	}

	public final String getPayload() {
		return this.payload;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OutboxEntity)) {
			return false;
		}
		OutboxEntity other = (OutboxEntity) o;
		if (this.outboxId != other.outboxId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.captureId, other.captureId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.kind, other.kind)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.payload, other.payload)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.state, other.state)) {
			return false;
		}
		if (this.createdAt != other.createdAt) {
			return false;
		}
		if (!Intrinsics.areEqual(this.sentAt, other.sentAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.error, other.error)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.ownerUserId, other.ownerUserId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds outboxId, captureId, kind, payload and state with factor 31 before mixing in
		// createdAt.
		int withState = Strings.hashString(Strings.hashString(Strings.hashString(Strings.hashString(Long.hashCode(this.outboxId) * 31, 31, this.captureId), 31, this.kind), 31, this.payload), 31, this.state);
		int withCreatedAt = Strings.hashLong(this.createdAt, withState, 31);
		Long sentAt = this.sentAt;
		int withSentAt = (withCreatedAt + (sentAt == null ? 0 : sentAt.hashCode())) * 31;
		String error = this.error;
		int withError = (withSentAt + (error == null ? 0 : error.hashCode())) * 31;
		String ownerUserId = this.ownerUserId;
		// A null owner counts as 0, and the last field is added without a final multiply.
		return withError + (ownerUserId != null ? ownerUserId.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The outboxId field is printed under the label id.
		return "OutboxEntity(id=" + this.outboxId + ", captureId=" + this.captureId + ", kind=" + this.kind + ", payload=" + this.payload + ", state=" + this.state + ", createdAt=" + this.createdAt + ", sentAt=" + this.sentAt + ", error=" + this.error + ", ownerUserId=" + this.ownerUserId + ")";
	}
}
