@file:JvmMultifileClass
@file:JvmName("CaptureScreens")

package app.capture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.capture.db.CaptureEntity
import kotlinx.coroutines.CoroutineScope

/**
 * The capture's result row (job 10): 确认 loads the organised result the server offered
 * (ResultLoader) and shows it to confirm (ViewActions 0, UploadDraft); 提交 submits the capture;
 * a send left failed offers its retry (RetryButtonContent 0, the view model's retry).
 */
@Composable
fun ResultBar(viewModel: CaptureViewModel, capture: CaptureEntity?) {
    val canConfirm by viewModel.busy.collectAsState()
    val submittedId by viewModel.submittedId.collectAsState()
    val uploading by viewModel.currentUpload.collectAsState()
    val queued by viewModel.outboxIds.collectAsState()
    val markdown by viewModel.query.collectAsState()
    val id = remember { mutableStateOf<String?>(null) }.apply { value = capture?.id }
    val retrying = remember { mutableStateOf<String?>(null) }.apply { value = viewModel.retryId.collectAsState().value }
    val submitting = remember { mutableStateOf(false) }.apply { value = uploading != null }
    val snapshot = remember { mutableStateOf<String?>(null) }
    val confirmVisible = remember { mutableStateOf(false) }
    LaunchedEffect(capture?.id) {
        @Suppress("UNCHECKED_CAST")
        (ReviewFlagResetter(confirmVisible, submitting, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val status = capture?.status
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FormButton("确认", canConfirm && uploading == null, Modifier.weight(1f), false,
            ResultLoader(viewModel, snapshot, confirmVisible, id)::invoke)
        FormButton("提交", status == "needs_input" && submittedId == null, Modifier.weight(1f), true, viewModel::submit)
    }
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
}
