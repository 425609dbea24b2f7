package app.capture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CaptureViewModel.addTextAndRefresh(captureId: String, text: String, timestamp: Long, onSent: () -> Unit) {
    val prefs = navigationPrefs
    // The stored text is trimmed, while the draft check below compares the untrimmed text.
    store.addText(captureId, text.trim(), timestamp)
    val keyPrefix = "input-"
    // Clear the saved draft only if it still holds the text that was just sent
    if (prefs.getString(keyPrefix + captureId, null) == text) {
        prefs.edit().putString(keyPrefix + captureId, "").commit()
    }
    // onSent runs on the main thread before the capture page reloads (its queue sent, then fetched).
    withContext(Dispatchers.Main) {
        onSent()
    }
    CaptureRefresher(captureId, this).refresh(tracer)
}
