/*
 * Queues an "intent" outbox entry with a draft's message ids, optionally only those captured by a
 * cutoff, then notifies the app controller.
 */
package app.sync

import app.capture.db.OutboxEntity
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class IntentSubmitter(
    private val app: DraftSyncer,
    private val draftId: String,
    private val cutoffMs: Long?
) {
    suspend fun submit() {
        val record = app.captureDao.getDraft(draftId)
        if (record?.status == "deleted") return
        // If the draft id is not a UUID, error() throws and nothing is queued.
        runCatching { UUID.fromString(draftId) }.onFailure {
            error("旧版演示记录仅供查看，请新建采集")
        }
        // With a cutoff set, a missing capturedAt counts as Long.MAX_VALUE and is dropped; for
        // example, with cutoff 1000, a message captured at 999 is kept but one with no time is
        // not.
        val ids = app.messageDao.messages(draftId)
            .filter { if (cutoffMs == null) true else (it.capturedAt ?: Long.MAX_VALUE) <= cutoffMs }
            .map { it.messageId }
        if (ids.isEmpty()) return
        app.outboxDao.insertOutbox(OutboxEntity(
            draftId,
            "intent",
            JSONObject().put("ids", JSONArray(ids)).put("reason", "manual").toString(),
            System.currentTimeMillis(),
            app.getActiveSessionId(), 0
        ))
        app.app?.let { app.appController(it) }
    }
}
