/*
 * Fetches a capture's result from the store, passes it to onResultFetched on the main thread, and
 * then clears the fetching flag.
 */
package app.capture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CaptureViewModel.fetchResult(captureId: String) {
    try {
        prepareFetch()
        val result = store.fetchResult(captureId)
        withContext(Dispatchers.Main) {
            onResultFetched(result)
        }
    } finally {
        fetching.value = false
    }
}
