@file:JvmMultifileClass
@file:JvmName("CaptureScreens")

package app.capture

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.capture.db.CaptureEntity
import kotlinx.coroutines.CoroutineScope

/**
 * The capture's result: the input bar's 确认 runs the action returned here, which loads
 * the organised result the server offered (ResultLoader) and shows it to confirm (ViewActions 0,
 * SubmitConfirmationJob), withdrawn once the server offers another snapshot (ContentChangeNotifier); a send
 * left failed offers its retry (RetryButtonContent 0, the view model's retry).
 */
@Composable
fun ResultBar(viewModel: CaptureViewModel, capture: CaptureEntity?): () -> Unit {
    val uploading by viewModel.currentUpload.collectAsState()
    val queued by viewModel.outboxIds.collectAsState()
    val markdown by viewModel.query.collectAsState()
    val id = remember { mutableStateOf<String?>(null) }.apply { value = capture?.id }
    val retrying = remember { mutableStateOf<String?>(null) }.apply { value = viewModel.retryId.collectAsState().value }
    val submitting = heldState(uploading != null)
    val snapshot = remember { mutableStateOf<String?>(null) }
    val confirmVisible = remember { mutableStateOf(false) }
    LaunchedEffect(capture?.id) {
        @Suppress("UNCHECKED_CAST")
        (ReviewFlagResetter(confirmVisible, submitting, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // A confirmation offered for a snapshot the server has since replaced is withdrawn.
    val offered = heldState(viewModel.confirmSnapshotId.collectAsState().value)
    LaunchedEffect(offered.value) {
        @Suppress("UNCHECKED_CAST")
        (ContentChangeNotifier(viewModel, confirmVisible, snapshot, offered, id, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val status = capture?.status
    val failed = status == "confirmation_failed" || (status == "confirming" && capture?.id in queued && uploading == null)
    if (failed) {
        TextButton(onClick = viewModel::retry, enabled = retrying.value == null) {
            RetryButtonContent(retrying, id, 0).invoke(this, currentComposer, 0)
        }
    }
    if (confirmVisible.value) {
        AlertDialog(
            onDismissRequest = { confirmVisible.value = false },
            confirmButton = { TextButton(onClick = ViewActions(0, confirmVisible, viewModel)::invoke) { Text("确认") } },
            text = { Text(markdown) },
        )
    }
    return ResultLoader(viewModel, snapshot, confirmVisible, id)::invoke
}
