/*
 * Applies server responses to local capture and outbox state. The first invoke overwrites a
 * capture's title, status and confirmed version from a status payload, and ignores captures that
 * are missing or marked deleted. The second invoke marks the caller's current outbox entry done,
 * inserts a fresh "batch" entry, and swaps it into the shared Ref so that the caller works on the
 * new row.
 */
package app.sync

import app.capture.db.CaptureEntity
import app.capture.db.OutboxEntity
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class CaptureStatusSync(
    private val repository: DraftSyncer,
) {
    suspend operator fun invoke(captureId: String, payload: JSONObject) {
        val capture = repository.captureDao.findById(captureId) ?: return
        if (capture.status == "deleted") return
        // The stored status comes from resolveConfirmState and is not copied straight from the
        // payload.
        val localStatus = repository.resolveConfirmState(
            captureId,
            payload.getString("status"),
        )

        repository.captureDao.updateCapture(
            // 0x10 keeps createdAt.
            CaptureEntity.copy(
                capture,
                payload.optString("title").takeUnless { it == "null" },
                localStatus,
                0L,
                System.currentTimeMillis(),
                if (payload.isNull("confirmed_version")) {
                    // A missing or JSON-null confirmed_version keeps the local value.
                    capture.confirmedVersion
                } else {
                    payload.getInt("confirmed_version")
                },
                0x10,
            ),
        )
    }

    suspend operator fun invoke(
        currentOutbox: Ref.ObjectRef<OutboxEntity>,
        localCaptureId: String,
        payload: JSONObject,
    ) {
        repository.outboxDao.updateOutboxState(
            currentOutbox.element.outboxId,
            "done",
            System.currentTimeMillis(),
            null,
        )
        val nextOutbox = OutboxEntity(
            localCaptureId,
            "batch",
            payload.toString(),
            System.currentTimeMillis(),
            repository.getActiveSessionId(),
            0,
        )
        // The id returned by the insert replaces the template's id, so later updates made through
        // the Ref reach the stored row.
        currentOutbox.element = OutboxEntity(
            repository.outboxDao.insertOutbox(nextOutbox),
            nextOutbox.captureId, nextOutbox.kind, nextOutbox.payload, nextOutbox.state,
            nextOutbox.createdAt, nextOutbox.sentAt, nextOutbox.error, nextOutbox.ownerUserId,
        )
    }
}
