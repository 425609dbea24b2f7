/*
 * Immutable value for one message row, with equality, hashing and toString over all fourteen
 * fields. The mask constructor and the static copy supply default or kept values for chosen
 * parameters in the style of Kotlin defaults, and the main constructor rejects nulls in the five
 * required fields.
 */
package app.capture.db;

import kotlin.jvm.internal.Intrinsics;

import app.motion.Strings;

public final class MessageEntity {
	public final String messageId;
	public final String captureId;
	public final long seq;
	public final String role;
	public final String type;
	public final Long capturedAt;
	public final Long receivedAt;
	public final String text;
	public final String contentFormat;
	public final String contentMarkdown;
	/**
	 * The mask constructor sets this to true unless bit 0x400 is set, while copy sets it to false
	 * unless bit 0x400 is set.
	 */
	public final boolean pendingReceipt;
	public final String mediaId;
	public final Long durationMs;
	public final String mediaSource;

	/**
	 * id, captureId, role, type and mediaSource must be non-null; every other object field may be
	 * null.
	 */
	public MessageEntity(String id, String captureId, long seq, String role, String type, Long capturedAt, Long receivedAt, String text, String contentFormat,
			String contentMarkdown, boolean pendingReceipt, String mediaId, Long durationMs, String mediaSource) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(captureId, "captureId");
		Intrinsics.checkNotNullParameter(role, "role");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
		this.messageId = id;
		this.captureId = captureId;
		this.seq = seq;
		this.role = role;
		this.type = type;
		this.capturedAt = capturedAt;
		this.receivedAt = receivedAt;
		this.text = text;
		this.contentFormat = contentFormat;
		this.contentMarkdown = contentMarkdown;
		this.pendingReceipt = pendingReceipt;
		this.mediaId = mediaId;
		this.durationMs = durationMs;
		this.mediaSource = mediaSource;
	}

	// Set bits in mask select default values for the matching parameters.
	public MessageEntity(String id, String captureId, long seq, String role, String type, Long capturedAt, Long receivedAt, String text, String contentFormat, String contentMarkdown,
			String mediaId, Long durationMs, String mediaSource, int mask) {
		// Bits 0x40, 0x100, 0x200, 0x800 and 0x1000 null out receivedAt, contentFormat,
		// contentMarkdown, mediaId and durationMs. Bit 0x2000 sets mediaSource to "capture", and
		// bit 0x400 makes pendingReceipt false. For example, mask 0x2040 gives a null receivedAt,
		// "capture" as the source and pendingReceipt true.
		this(id, captureId, seq, role, type, capturedAt, (mask & 0x40) != 0 ? null : receivedAt, text, (mask & 0x100) != 0 ? null : contentFormat,
				(mask & 0x200) != 0 ? null : contentMarkdown, (mask & 0x400) == 0, (mask & 0x800) != 0 ? null : mediaId,
				(mask & 0x1000) != 0 ? null : durationMs, (mask & 0x2000) != 0 ? "capture" : mediaSource);
	}

	/**
	 * A set bit keeps the entity's value, and a clear bit takes the argument. 0x40 covers
	 * receivedAt, 0x80 covers text and 0x400 covers pendingReceipt, which becomes false when the
	 * bit is clear. For example, mask 0x40 keeps receivedAt, replaces text and clears
	 * pendingReceipt.
	 */
	public static MessageEntity copy(MessageEntity entity, Long receivedAt, String text, int mask) {
		String id = entity.messageId;
		String captureId = entity.captureId;
		long seq = entity.seq;
		String role = entity.role;
		String type = entity.type;
		Long capturedAt = entity.capturedAt;
		Long newReceivedAt = (mask & 0x40) != 0 ? entity.receivedAt : receivedAt;
		String newText = (mask & 0x80) != 0 ? entity.text : text;
		String contentFormat = entity.contentFormat;
		String contentMarkdown = entity.contentMarkdown;
		boolean newPendingReceipt = (mask & 0x400) != 0 ? entity.pendingReceipt : false;
		String mediaId = entity.mediaId;
		Long durationMs = entity.durationMs;
		String mediaSource = entity.mediaSource;
		entity.getClass();
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(captureId, "captureId");
		Intrinsics.checkNotNullParameter(role, "role");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
		return new MessageEntity(id, captureId, seq, role, type, capturedAt, newReceivedAt, newText, contentFormat, contentMarkdown, newPendingReceipt, mediaId, durationMs, mediaSource);
	}

	public final Long getDurationMs() {
		return this.durationMs;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MessageEntity)) {
			return false;
		}
		MessageEntity other = (MessageEntity) o;
		if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.captureId, other.captureId)) {
			return false;
		}
		if (this.seq != other.seq) {
			return false;
		}
		if (!Intrinsics.areEqual(this.role, other.role)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.type, other.type)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.capturedAt, other.capturedAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.receivedAt, other.receivedAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.text, other.text)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.contentFormat, other.contentFormat)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.contentMarkdown, other.contentMarkdown)) {
			return false;
		}
		if (this.pendingReceipt != other.pendingReceipt) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mediaId, other.mediaId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.durationMs, other.durationMs)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mediaSource, other.mediaSource)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in equals order with factor 31, counting a null nullable field as 0.
		// mediaSource is added last without a further multiply, and because the same fields are
		// used, equal entities hash alike.
		int withCaptureId = Strings.hashString(this.messageId.hashCode() * 31, 31, this.captureId);
		int withType = Strings.hashString(Strings.hashString(Strings.hashLong(this.seq, withCaptureId, 31), 31, this.role), 31, this.type);
		int zero = 0;
		Long capturedAt = this.capturedAt;
		int withCapturedAt = (withType + (capturedAt == null ? 0 : capturedAt.hashCode())) * 31;
		Long receivedAt = this.receivedAt;
		int withReceivedAt = (withCapturedAt + (receivedAt == null ? 0 : receivedAt.hashCode())) * 31;
		String text = this.text;
		int withText = (withReceivedAt + (text == null ? 0 : text.hashCode())) * 31;
		String contentFormat = this.contentFormat;
		int withContentFormat = (withText + (contentFormat == null ? 0 : contentFormat.hashCode())) * 31;
		String contentMarkdown = this.contentMarkdown;
		int withPendingReceipt = Strings.hashBoolean((withContentFormat + (contentMarkdown == null ? 0 : contentMarkdown.hashCode())) * 31, 31, this.pendingReceipt);
		String mediaId = this.mediaId;
		int withMediaId = (withPendingReceipt + (mediaId == null ? 0 : mediaId.hashCode())) * 31;
		Long durationMs = this.durationMs;
		int withDurationMs = (withMediaId + (durationMs != null ? durationMs.hashCode() : zero)) * 31;
		return this.mediaSource.hashCode() + withDurationMs;
	}

	@Override
	public final String toString() {
		// The messageId field is printed under the label id.
		return "MessageEntity(id=" + this.messageId + ", captureId=" + this.captureId + ", seq=" + this.seq + ", role=" + this.role + ", type=" + this.type + ", capturedAt=" + this.capturedAt + ", receivedAt=" + this.receivedAt + ", text=" + this.text + ", contentFormat=" + this.contentFormat + ", contentMarkdown=" + this.contentMarkdown + ", pendingReceipt=" + this.pendingReceipt + ", mediaId=" + this.mediaId + ", durationMs=" + this.durationMs + ", mediaSource=" + this.mediaSource + ")";
	}
}
