/*
 * Two cleanup steps for a capture: one marks it deleted and drops its outbox rows, the other
 * deletes its messages and empties its stored text.
 */
package app.sync

suspend fun markCaptureDeleted(repository: DraftSyncer, collectionId: String) {
    repository.captureDao.updateStatus(
        collectionId,
        "deleted",
        System.currentTimeMillis(),
    )
    repository.outboxDao.deleteOutbox(collectionId)
}

suspend fun clearCaptureText(repository: DraftSyncer, collectionId: String) {
    repository.messageDao.deleteMessages(collectionId)
    repository.captureDao.updateText(collectionId, "")
}
