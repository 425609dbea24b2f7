package app.sync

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
        // An existing messageId makes a repeated submission a no-op.
        if (repository.messageDao.findMessage(messageId) != null) return
        val capture = repository.draftRepository.getMessages(captureId)
            ?: error("采集不存在")
        if (capture.status in setOf(
                "submitted",
                "deleted",
                "confirming",
            )
        ) error("该采集只读、正在确认或已删除")
        repository.checkInspection(capture, capturedAt)
        // The new message goes one past the current maximum, so a max of 4 gives seq 5.
        val nextSeq = repository.messageDao.getMaxSeq(captureId) + 1
        repository.messageDao.insertMessage(
            MessageEntity(
                messageId = messageId,
                captureId = captureId,
                seq = nextSeq,
                role = "user",
                type = content,
                capturedAt = capturedAt,
                text = file.absolutePath,
                durationMs = durationMs,
                mediaSource = mediaSource,
            ),
        )
        // An editing capture is rewritten with createdAt reset to capturedAt. Any other status
        // only updates status and time.
        if (capture.status == "editing") {
            repository.draftRepository.insertMessageCursor(
                capture.copy(
                    status = "needs_input",
                    createdAt = capturedAt,
                    updatedAt = capturedAt,
                ),
            )
        } else {
            repository.draftRepository.updateConfirmedVersion(captureId, "needs_input", capturedAt)
        }
    }
}
