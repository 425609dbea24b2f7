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
        captureId = collectionId,
        kind = "delete_patrol",
        payload = JSONObject().put("closed", patrol.closed).toString(),
        createdAt = now,
        ownerUserId = repository.getActiveSessionId(),
    )
    repository.eventDao.insertOutbox(outbox)
    // Only updatedAt changes on the patrol record.
    repository.sessionStore.updateSession(
        patrol.copy(
            updatedAt = now,
        )
    )
}
