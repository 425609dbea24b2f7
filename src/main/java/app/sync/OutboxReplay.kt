/*
 * Rolls a capture back after a failed sync. It restores the status saved in the outbox payload,
 * marks the outbox row done with the error message, and re-inserts any outbox rows saved in that
 * payload.
 */
package app.sync

import app.capture.db.OutboxEntity
import org.json.JSONObject

internal suspend fun replayOutbox(db: DraftSyncer, item: OutboxEntity, error: DraftSyncException) {
  // The payload must hold previous_status, because getString throws when the key is missing.
  val previousStatus = JSONObject(item.payload).getString("previous_status")
  db.captureDao.updateStatus(item.captureId, previousStatus, System.currentTimeMillis())
  db.outboxDao.updateOutboxState(item.outboxId, "done", System.currentTimeMillis(), error.message)
  // Without a previous_outbox array, the replay ends after the status restore.
  val previous = JSONObject(item.payload).optJSONArray("previous_outbox") ?: return
  for (i in 0 until previous.length()) {
    val row = previous.getJSONObject(i)
    db.outboxDao.insertOutbox(
      OutboxEntity(
        item.captureId,
        row.getString("kind"),
        row.getString("payload"),
        row.getLong("created_at"),
        null, 0x100,
      )
    )
  }
}
