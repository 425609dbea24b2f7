/*
 * Merges a batch of server events for one capture into the local message table, unless the capture
 * is missing, marked deleted, or its session has closedAt set. Events are read in array order
 * against a running maximum seq that starts from the stored cursor. Each newer event is written
 * through insertMessage, merged with any existing row of the same id, and the cursor is saved once
 * afterward if it moved.
 */
package app.sync

import app.capture.db.MessageCursorEntity
import app.capture.db.MessageEntity
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject

/**
 * 把一段远端事件流写进本地 MessageEntity 表，返回最大 seq；如果采集已不存在、已被
 * 本地删除或所属会话记录已被标记就返回 null。
 */
class CaptureEventImporter(
    private val repository: DraftSyncer,
    private val captureId: String,
    private val events: JSONArray,
) {
    suspend operator fun invoke(): Long? {
        val capture = repository.captureDao.findById(captureId)
        if (capture == null || capture.status == "deleted") return null
        if (repository.sessionDao.findSession(capture.sessionId)?.closedAt != null) return null

        val localLatestSeq = repository.messageDao.getCursorSeq(captureId) ?: 0L
        var maxSeq = localLatestSeq
        for (index in 0 until events.length()) {
            val event = events.getJSONObject(index)
            val seq = event.getLong("seq")
            // 只接受比目前已写入的最大 seq 更新的事件
            if (seq <= maxSeq) continue
            val eventId = event.getString("id")
            val current = repository.messageDao.findMessage(eventId)
            val type = event.getString("type")
            // For image, audio and video events, a non-null local text is kept over the server
            // text, so the file path stored by CaptureSubmissionFlow survives the import.
            val preservesLocalMedia = type in setOf("image", "audio", "video") &&
                current?.text != null
            // Mask 0x400: a server event is received, not pending.
            repository.messageDao.insertMessage(
                MessageEntity(
                    eventId,
                    captureId,
                    seq,
                    event.getString("role"),
                    type,
                    event.optNonBlank("captured_at")
                        ?.let { Instant.parse(it).toEpochMilli() },
                    event.optNonBlank("received_at")
                        ?.let { Instant.parse(it).toEpochMilli() }
                        ?: current?.receivedAt,
                    if (preservesLocalMedia) current?.text else event.optNonBlank("text"),
                    event.optNonBlank("content_format"),
                    event.optNonBlank("content_markdown"),
                    event.optNonBlank("media_id"),
                    if (event.isNull("duration_ms")) {
                        // A missing or JSON-null duration keeps the local value, because isNull is
                        // true in both cases.
                        current?.durationMs
                    } else {
                        event.getLong("duration_ms")
                    },
                    current?.mediaSource ?: "capture",
                    0x400,
                ),
            )
            // Because maxSeq only grows, an event that comes after a higher one in the same batch
            // is dropped; with cursor 2 and seqs 5, 3, 6, only 5 and 6 are written.
            maxSeq = seq
        }
        // When no event was newer, the stored cursor is left as is and the old value, or 0, is
        // returned.
        if (maxSeq > localLatestSeq) {
            repository.messageDao.upsertMessageCursor(
                MessageCursorEntity(captureId, maxSeq),
            )
        }
        return maxSeq
    }

    private companion object {
        /**
         * A missing key, a blank value and the text "null" all become Kotlin null.
         */
        fun JSONObject.optNonBlank(name: String): String? =
            optString(name).takeUnless { it.isBlank() || it == "null" }
        }
}
