/*
 * Deletes a collection by key through deleteCollection on the IO dispatcher and reports progress
 * when that returns false. The key is added to deletedIds whether the call succeeds, returns false
 * or throws.
 */
package app.capture

import app.sync.deleteCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class RemoveRecordSync(
    private val viewModel: CaptureViewModel,
    private val key: String
) {

    suspend fun sync(transaction: PageTransaction) {
        val store = viewModel.store
        val removed = viewModel.deletedIds
        try {
            val deleted = withContext(Dispatchers.IO) {
                deleteCollection(store, key)
            }
            if (!deleted) transaction.progress("已从本机移除，联网后同步删除")
        } finally {
            // update retries its lambda atomically, so concurrent additions are not lost.
            removed.update { ids -> ids + key }
        }
    }
}
