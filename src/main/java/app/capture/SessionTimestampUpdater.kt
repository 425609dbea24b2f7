package app.capture

internal suspend fun CaptureViewModel.tap(input: String, timestamp: Long) {
    try {
        store.updateSessionTimestamp(input, timestamp)
    } finally {
        updatingSessionId.value = null
    }
}
