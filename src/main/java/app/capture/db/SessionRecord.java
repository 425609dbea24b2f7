/*
 * Holds one patrol row as an immutable value: fields are final, so changing a patrol means
 * building a new record with every field copied, as DraftSyncer.updateSessionTimestamp does before
 * passing it to SessionDao.updateSession. Value equality lets two loads of the same row compare
 * equal.
 */
package app.capture.db;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of sessions (a patrol). id must be non-null; startedAt and backgroundRevision are
 * primitives, and every other field may be null. equals, hashCode and toString cover all twelve
 * fields.
 */
public final class SessionRecord {
	public final String id;
	/**
	 * Set to the creation time in createPatrol and replaced by updateSessionTimestamp.
	 */
	public final long startedAt;
	public final String vin;
	public final String project;
	public final String environment;
	/**
	 * Null while the patrol is open; closeSession fills it, closeStaleSessions skips rows where it
	 * is already set, and autoSubmitLeaveRecords acts only on patrols where it is set.
	 */
	public final Long closedAt;
	public final String title;
	public final String model;
	public final String testGoal;
	public final String clarification;
	/**
	 * Non-null marks a deleted patrol; checkInspection then refuses new material for its captures.
	 */
	public final Long deletedAt;
	/**
	 * New patrols from createPatrol start at 0.
	 */
	public final long backgroundRevision;

	public SessionRecord(String id, long startedAt, String vin, String project, String environment, Long closedAt, String title, String model, String testGoal,
			String clarification, Long deletedAt, long backgroundRevision) {
		// Runs before any field is assigned, so a null id fails the construction outright.
		Intrinsics.checkNotNullParameter(id, "id");
		this.id = id;
		this.startedAt = startedAt;
		this.vin = vin;
		this.project = project;
		this.environment = environment;
		this.closedAt = closedAt;
		this.title = title;
		this.model = model;
		this.testGoal = testGoal;
		this.clarification = clarification;
		this.deletedAt = deletedAt;
		this.backgroundRevision = backgroundRevision;
	}

	public final String getId() {
		return this.id;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SessionRecord)) {
			return false;
		}
		SessionRecord other = (SessionRecord) o;
		// areEqual treats two nulls as equal and compares the boxed Long timestamps by value, not
		// by reference.
		return Intrinsics.areEqual(this.id, other.id)
				&& this.startedAt == other.startedAt
				&& Intrinsics.areEqual(this.vin, other.vin)
				&& Intrinsics.areEqual(this.project, other.project)
				&& Intrinsics.areEqual(this.environment, other.environment)
				&& Intrinsics.areEqual(this.closedAt, other.closedAt)
				&& Intrinsics.areEqual(this.title, other.title)
				&& Intrinsics.areEqual(this.model, other.model)
				&& Intrinsics.areEqual(this.testGoal, other.testGoal)
				&& Intrinsics.areEqual(this.clarification, other.clarification)
				&& Intrinsics.areEqual(this.deletedAt, other.deletedAt)
				&& this.backgroundRevision == other.backgroundRevision;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order with factor 31; null fields add 0.
		int result = this.id.hashCode();
		// Long.hashCode folds the high and low 32 bits with XOR, so a startedAt of 5 contributes 5
		// and a value of 2^32 contributes 1.
		result = result * 31 + Long.hashCode(this.startedAt);
		result = result * 31 + (this.vin == null ? 0 : this.vin.hashCode());
		result = result * 31 + (this.project == null ? 0 : this.project.hashCode());
		result = result * 31 + (this.environment == null ? 0 : this.environment.hashCode());
		result = result * 31 + (this.closedAt == null ? 0 : this.closedAt.hashCode());
		result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
		result = result * 31 + (this.model == null ? 0 : this.model.hashCode());
		result = result * 31 + (this.testGoal == null ? 0 : this.testGoal.hashCode());
		result = result * 31 + (this.clarification == null ? 0 : this.clarification.hashCode());
		result = result * 31 + (this.deletedAt == null ? 0 : this.deletedAt.hashCode());
		return result * 31 + Long.hashCode(this.backgroundRevision);
	}

	@Override
	public final String toString() {
		// Null fields print as the word null.
		return "SessionRecord(id=" + this.id + ", startedAt=" + this.startedAt + ", vin=" + this.vin + ", project=" + this.project + ", environment=" + this.environment + ", closedAt=" + this.closedAt + ", title=" + this.title + ", model=" + this.model + ", testGoal=" + this.testGoal + ", clarification=" + this.clarification + ", deletedAt=" + this.deletedAt + ", backgroundRevision=" + this.backgroundRevision + ")";
	}
}
