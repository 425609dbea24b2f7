package app.capture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CaptureViewModel.detect(inputValue: String) {
    try {
        prepareFetch()
        val detect = store.fetchResult(inputValue)
        withContext(Dispatchers.Main) {
            onResultFetched(detect)
        }
    } finally {
        fetching.value = false
    }
}
