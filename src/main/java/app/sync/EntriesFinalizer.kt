/*
 * Finishes a sent outbox request: rewrites each listed message with the current time, removes
 * stale uploads for image or video paths, marks the outbox row done, then sets the capture's
 * status.
 */
package app.sync

import app.capture.db.MessageEntity
import app.capture.db.OutboxEntity
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun finalizeEntries(
    repository: DraftSyncer,
    collectionId: String,
    entries: ArrayList<String>,
    summary: Ref.ObjectRef<OutboxEntity?>,
) {
    repository.messageDao.findMessagesByIds(collectionId, entries).forEach { media ->
        // 0x80 keeps the text; the copy is no longer pending.
        repository.messageDao.insertMessage(MessageEntity.copy(media,
            System.currentTimeMillis(),
            null, 0x80,
        ))
        if (media.type == "image" || media.type == "video") {
            media.text?.let { path -> MediaUtils.deleteStaleUploads(File(path)) }
        }
    }
    // summary.element must be set; if it is null this throws after the messages were already
    // rewritten.
    repository.outboxDao.updateOutboxState(
        summary.element!!.outboxId,
        "done",
        System.currentTimeMillis(),
        null,
    )

    // Any stored message for the capture, not only the listed ones, yields needs_input.
    val semantic = repository.messageDao.loadMessages(collectionId).isNotEmpty()
    repository.captureDao.updateStatus(
        collectionId,
        if (semantic) "needs_input" else "processing",
        System.currentTimeMillis(),
    )
}
