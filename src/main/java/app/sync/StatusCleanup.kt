package app.sync

suspend fun markCaptureDeleted(repository: DraftSyncer, collectionId: String) {
    repository.draftRepository.updateStatus(
        collectionId,
        "deleted",
        System.currentTimeMillis(),
    )
    // Queued outbox rows for the capture are dropped after it is marked deleted.
    repository.eventDao.deleteOutbox(collectionId)
}

suspend fun clearCaptureText(repository: DraftSyncer, collectionId: String) {
    repository.messageDao.deleteMessages(collectionId)
    repository.draftRepository.updateText(collectionId, "")
}
