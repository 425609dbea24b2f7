package app.sync

import app.capture.db.OutboxEntity
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun finalizeEntries(
    repository: DraftSyncer,
    collectionId: String,
    entries: ArrayList<String>,
    summary: Ref.ObjectRef<OutboxEntity?>,
) {
    // Each found message is written back with receivedAt set to now.
    repository.connection.findMessagesByIds(collectionId, entries).forEach { media ->
        repository.connection.insertMessage(media.copy(
            receivedAt = System.currentTimeMillis(),
        ))
        if (media.type == "image" || media.type == "video") {
            media.payloadPath?.let { path -> MediaUtils.deleteStaleUploads(File(path)) }
        }
    }
    // summary.element must already be set; a null throws NullPointerException.
    repository.eventDao.updateOutboxState(
        summary.element!!.outboxId,
        "done",
        System.currentTimeMillis(),
        lastError = null,
    )

    // Any remaining message means needs_input, otherwise processing.
    val semantic = repository.connection.loadMessages(collectionId).isNotEmpty()
    repository.draftRepository.updateStatus(
        collectionId,
        if (semantic) "needs_input" else "processing",
        System.currentTimeMillis(),
    )
}
