package app.capture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheCleanupTask(
    private val viewModel: CaptureViewModel,
) {
    suspend fun run(logger: PageTransaction) {
        val progress = viewModel.processing
        try {
            val deleted = withContext(Dispatchers.IO) {
                viewModel.store.clearPublishedDrafts()
            }
            // Computed after the deletion, so the size reflects the cleared drafts.
            viewModel.cacheSize.value = withContext(Dispatchers.IO) {
                viewModel.store.computeCacheSize()
            }
            logger.progress("已清理 ${deleted} 条已发布缓存记录")
        } finally {
            // Cleared even if either store call throws.
            progress.value = false
        }
    }
}
