/*
 * Submits a capture's confirmation payload through the store, clears its capture error on the main
 * dispatcher, then confirms drafts. It runs as a job through invoke or directly through submit.
 */
package app.capture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class SubmitConfirmationJob(
    private val viewModel: CaptureViewModel,
    private val captureId: String,
    private val payload: JSONObject
) : suspend (PageTransaction) -> Unit {

    override suspend fun invoke(span: PageTransaction) = submit()

    suspend fun submit() {
        val store = viewModel.store
        val submitted = viewModel.submittedId
        val upload = viewModel.currentUpload
        try {
            store.submitConfirmation(captureId, payload)
            withContext(Dispatchers.Main) { clearCaptureError(viewModel, captureId) }
        } finally {
            // Markers are cleared only if they still hold this captureId, leaving a newer upload's
            // markers intact.
            if (upload.value == captureId) upload.value = null
            if (submitted.value == captureId) submitted.value = null
        }
        // This is reached only when the submission and error clearing succeed. A throw skips it
        // after the markers are cleared.
        store.confirmDrafts(true)
    }
}
