package app.sync

import androidx.room.withTransaction
import java.util.concurrent.CancellationException

suspend fun deleteCollection(
    repository: DraftSyncer,
    collectionId: String,
): Boolean {
    // syncLock covers the whole body, and the finally block releases it on every exit,
    // including the early return below.
    repository.syncLock.lock()
    try {
        // A missing collection counts as already deleted, so the call returns true.
        val collection = repository.captureDao.findById(collectionId) ?: return true

        // Captures not yet marked deleted are removed inside one database transaction.
        if (collection.status != "deleted") {
            repository.database.withTransaction {
                deleteRemote(repository, collectionId, collection)
            }
        }

        repository.cache.remove(collectionId)

        repository.app?.let { app ->
            repository.onCaptureRemoved(app)
        }

        return try {
            repository.deleteMarkedInputs()
            true
        } catch (exception: DraftSyncException) {
            // Client errors are final, except request timeout (408) and rate limiting (429).
            if (exception.statusCode in 400..499 && exception.statusCode != 408 && exception.statusCode != 429) {
                throw exception
            }
            false
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the catch-all below cannot turn it into false.
            throw exception
        } catch (_: Exception) {
            // Other failures return false instead of throwing.
            false
        }
    } finally {
        repository.syncLock.unlock()
    }
}
