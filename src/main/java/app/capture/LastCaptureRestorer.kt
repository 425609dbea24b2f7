/*
 * Reopens the bug capture the user last worked on. The id saved under "last-capture" is tried
 * first, then the newest session's captures, with isRestorable as the filter on both paths.
 */
package app.capture

import app.capture.db.CaptureEntity
import kotlinx.coroutines.flow.first
import java.util.UUID

class LastCaptureRestorer(
    private val viewModel: CaptureViewModel,
) {
    companion object {
        fun isRestorable(
            capture: CaptureEntity?,
        ): Boolean {
            if (capture == null || capture.purpose != "bug") return false
            // Captures that are deleted or already submitted, confirming, confirmed or
            // submit_failed are never reopened.
            if (capture.status in listOf("deleted", "submitted", "confirmed", "confirming", "submit_failed")) {
                return false
            }
            // An id that does not parse as a UUID, such as "abc", makes the capture unrestorable.
            return runCatching { UUID.fromString(capture.id) }.isSuccess
        }
    }

    /**
     * 自动恢复采集：优先恢复 last-capture 记录的采集；不可恢复时改从最近会话的采集中查找。
     */
    suspend fun restore(tracer: PageStateHolder) {
        try {
            viewModel.requireLogin()
            val lastId = viewModel.navigationPrefs.getString("last-capture", null)
            var restored = lastId?.let { viewModel.store.observeCapture(it).first() }
            if (!isRestorable(restored)) {
                // Fallback uses the newest session: the first restorable one among its captures.
                restored = viewModel.store.observeSessions().first().firstOrNull()?.let { session ->
                    viewModel.store.observeSessionCaptures(session.id).first()
                        .firstOrNull { isRestorable(it) }
                }
            }
            restored?.let { capture ->
                viewModel.startCapture(capture.id, false)
            }
        } finally {
            // Runs in finally, so navigating resets even when requireLogin or a store call throws
            // or nothing is found.
            viewModel.navigating.value = false
        }
    }
}
