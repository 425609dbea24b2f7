/*
 * Polls the store forever, syncing drafts that still need work and refreshing the currently
 * selected capture. Each pass runs only while the view model is ready and a user is set. It
 * collects ids from draft confirmation, from stuck processing captures and from the active
 * project's captures in certain states, drops the current capture, and syncs each id, swallowing
 * ordinary errors. The current capture is then synced on its own inside a tracer span, and the
 * result is applied to the busy, snapshot and publication-unknown states. Passes are spaced by a
 * randomized delay.
 */
package app.capture

import app.sync.DraftSyncException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException
import kotlin.random.Random

internal class PendingCaptureSync(private val viewModel: CaptureViewModel) {
    suspend fun run() {
        // The first pass waits between 0 and 1999 ms.
        delay(Random.nextLong(0L, 2000L))
        while (true) {
            val store = viewModel.store
            val shouldSync = viewModel.ready && viewModel.userId.value != null
            val currentCaptureId = viewModel.captureId.value
            // A linked set drops ids that appear in more than one source and keeps the order in
            // which they were added.
            val pendingIds = linkedSetOf<String>()
            if (shouldSync) {
                try {
                    pendingIds += store.confirmDrafts(requeueStale = false)
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the coroutine ends the loop instead of being
                    // swallowed as an ordinary error.
                    throw e
                } catch (e: Exception) {
                    // a failed draft confirmation does not stop the polling pass
                }
                pendingIds += store.getStuckProcessingCaptures().map { it.id }
                val activeSession = store.observeActiveProject().first()
                activeSession?.let { session ->
                    pendingIds += store.observeSessionCaptures(session.id).first()
                        .filter { it.status in listOf("processing", "confirmed", "confirming") }
                        .map { it.id }
                }
                currentCaptureId?.let { pendingIds.remove(it) }
                // the current capture is refreshed separately below
                pendingIds.forEach { draftId ->
                    try {
                        store.syncDraft(draftId)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // errors are ignored; the next poll tries again
                    }
                }
            }
            if (currentCaptureId != null && viewModel.ready && viewModel.userId.value != null) {
                val span = viewModel.tracer.beginVisit("refresh", "CAPTURE:$currentCaptureId", false)
                try {
                    store.syncDraft(currentCaptureId)
                    span.release()
                    // apply the result only while the same capture is still selected
                    if (viewModel.captureId.value == currentCaptureId) {
                        viewModel.publicationUnknown.value = false
                        val draft = store.cache[currentCaptureId]
                        // busy becomes true only when the cached draft exists and reports
                        // can_confirm as true.
                        viewModel.busy.value = draft?.optBoolean("can_confirm", false) == true
                        viewModel.confirmSnapshotId.value = draft?.optString("snapshot_id")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (error: Exception) {
                    if (viewModel.captureId.value == currentCaptureId && viewModel.ready) {
                        viewModel.busy.value = false
                        viewModel.publicationUnknown.value =
                            error is DraftSyncException && error.code == "publication_unknown"
                        span.fail(error)
                    }
                }
            }
            // The next pass waits between 3500 and 4500 ms, inclusive.
            delay(Random.nextLong(3500L, 4501L))
        }
    }
}
