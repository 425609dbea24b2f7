package app.sync

import app.capture.db.OutboxEntity
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class IntentSubmitter(
    private val app: CollectorApp,
    private val draftId: String,
    private val cutoffMs: Long?
) {
    suspend fun submit() {
        val record = app.repository.getDraft(draftId)
        if (record?.status == "deleted") return
        // Ids that do not parse as a UUID make submit throw, but a deleted draft returns quietly
        // first.
        runCatching { UUID.fromString(draftId) }.onFailure {
            error("旧版演示记录仅供查看，请新建采集")
        }
        val ids = app.messageDao.messages(draftId)
            .filter { if (cutoffMs == null) true else (it.createdAt ?: Long.MAX_VALUE) <= cutoffMs }
            .map { it.id }
        // No outbox row is written when nothing matches.
        if (ids.isEmpty()) return
        app.outboxDao.outbox(OutboxEntity(
            draftId = draftId,
            type = "intent",
            payload = JSONObject().put("ids", JSONArray(ids)).put("reason", "manual").toString(),
            createdAt = System.currentTimeMillis(),
            userId = app.activeUserId()
        ))
        app.cockpitApp?.let { app.appController(it) }
    }
}
