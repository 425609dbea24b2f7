/*
 * Writes a session's new timestamp and clears updatingSessionId even if the write fails.
 */
package app.capture

internal suspend fun CaptureViewModel.updateSessionTimestamp(sessionId: String, timestamp: Long) {
    try {
        store.updateSessionTimestamp(sessionId, timestamp)
    } finally {
        updatingSessionId.value = null
    }
}
