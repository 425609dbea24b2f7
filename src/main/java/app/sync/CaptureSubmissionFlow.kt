/*
 * Records one locally captured media message as a pending row and moves its capture to
 * needs_input. A message id that already exists makes the call do nothing, so repeated calls are
 * harmless. A missing capture, or one that is submitted, confirming or deleted, throws through
 * error(). checkInspection runs before anything is written.
 */
package app.sync

import app.capture.db.CaptureEntity
import app.capture.db.MessageEntity
import java.io.File

class CaptureSubmissionFlow(
    private val repository: DraftSyncer,
    private val messageId: String,
    private val captureId: String,
    private val capturedAt: Long,
    private val content: String,
    private val file: File,
    private val durationMs: Long?,
    private val mediaSource: String,
) {
    suspend operator fun invoke() {
        if (repository.messageDao.findMessage(messageId) != null) return
        val capture = repository.captureDao.findById(captureId)
            ?: error("采集不存在")
        if (capture.status in setOf(
                "submitted",
                "deleted",
                "confirming",
            )
        ) error("该采集只读、正在确认或已删除")
        repository.checkInspection(capture, capturedAt)
        // With stored seqs up to 7, the new row gets seq 8.
        val nextSeq = repository.messageDao.getMaxSeq(captureId) + 1
        repository.messageDao.insertMessage(
            // Mask 0: pending until the server receipts it; no format, markdown or media id yet.
            MessageEntity(
                messageId,
                captureId,
                nextSeq,
                "user",
                content,
                capturedAt,
                null,
                file.absolutePath,
                null,
                null,
                null,
                durationMs,
                mediaSource,
                0,
            ),
        )
        // Only an editing capture is rewritten in full, with capturedAt written to both time
        // fields; any other capture only gets its status and time changed.
        if (capture.status == "editing") {
            repository.captureDao.updateCapture(
                // 0x44 keeps the title and the confirmed version.
                CaptureEntity.copy(
                    capture, null,
                    "needs_input",
                    capturedAt,
                    capturedAt,
                    null, 0x44,
                ),
            )
        } else {
            repository.captureDao.updateStatus(captureId, "needs_input", capturedAt)
        }
    }
}
