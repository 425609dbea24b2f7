package app.sync

import app.capture.db.OutboxEntity
import app.capture.db.SessionRecord
import org.json.JSONObject

suspend fun deletePatrolSync(
    repository: DraftSyncer,
    collectionId: String,
    patrol: SessionRecord,
    now: Long,
) {
    // Queue the delete request in the outbox, then update the local patrol record.
    val outbox = OutboxEntity(
        collectionId,
        "delete_patrol",
        JSONObject().put("closed", patrol.closedAt != null).toString(),
        now,
        repository.getActiveSessionId(),
        0,
    )
    repository.outboxDao.insertOutbox(outbox)
    // Only deletedAt changes on the patrol record, which hides it from the list.
    repository.sessionDao.updateSession(
        SessionRecord(patrol.id, patrol.startedAt, patrol.vin, patrol.project, patrol.environment, patrol.closedAt,
            patrol.title, patrol.model, patrol.testGoal, patrol.clarification, now, patrol.backgroundRevision)
    )
}
