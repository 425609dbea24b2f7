package app.capture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class UploadDraft(
    private val viewModel: CaptureViewModel,
    private val key: String,
    private val payload: JSONObject
) : suspend (PageTransaction) -> Unit {

    override suspend fun invoke(span: PageTransaction) = upload()

    suspend fun upload() {
        val store = viewModel.store
        val submitted = viewModel.submittedId
        val upload = viewModel.currentUpload
        try {
            store.submitConfirmation(key, payload)
            withContext(Dispatchers.Main) { removeCapture(viewModel, key) }
        } finally {
            // Markers are cleared only if they still hold this key, leaving a newer upload's
            // markers intact.
            if (upload.value == key) upload.value = null
            if (submitted.value == key) submitted.value = null
        }
        // Runs only when submitting and draining both succeed.
        store.confirmDrafts(true)
    }
}
