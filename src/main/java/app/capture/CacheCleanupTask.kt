package app.capture

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The "cache" job that CaptureViewModel.launchTask runs: clears published drafts, then re-sizes. */
class CacheCleanupTask(
    private val viewModel: CaptureViewModel,
) : suspend (PageTransaction) -> Unit {
    /** The form the Java callers build (a compiled suspend lambda's trailing continuation). */
    constructor(viewModel: CaptureViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(logger: PageTransaction) = run(logger)

    suspend fun run(logger: PageTransaction) {
        val cleaning = viewModel.cleaningCache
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
            cleaning.value = false
        }
    }
}
