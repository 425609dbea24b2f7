package app.capture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The "storage" job of the settings screen: the size of the media cache, in bytes. */
class StorageLoadTask(private val viewModel: CaptureViewModel) : suspend (PageTransaction) -> Unit {
    override suspend fun invoke(span: PageTransaction) {
        viewModel.cacheSize.value = withContext(Dispatchers.IO) { viewModel.store.computeCacheSize() }
    }
}
