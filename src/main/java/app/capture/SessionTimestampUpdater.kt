package app.capture

private suspend fun CaptureViewModel.tap(input: String, timestamp: Long) {
    try {
        repository.updateSessionTimestamp(input, timestamp)
    } finally {
        updatingSessionId.value = null
    }
}
