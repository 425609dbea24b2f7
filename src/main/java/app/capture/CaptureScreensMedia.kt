@file:JvmMultifileClass
@file:JvmName("CaptureScreens")

package app.capture

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The capture screen's media actions (photo, video, pick): the system camera writes to the Uri
 * that prepareMediaCapture hands it (its keys in "pending-media", which the VM replays at start)
 * and CameraResultAction takes its answer; the system photo picker is opened by ResultLoader (its
 * capture noted in "media-picker") and PendingCaptureHandler imports the Uris it returns.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberMediaActions(viewModel: CaptureViewModel): List<() -> Unit> {
    val context = LocalContext.current
    val cameraPrefs = remember { viewModel.prefsFor("pending-media") }
    val pickerPrefs = remember { viewModel.prefsFor("media-picker") }
    val cameraTrace = remember { mutableStateOf<PageTransaction?>(null) }
    val pickerTrace = remember { mutableStateOf<PageTransaction?>(null) }
    val photo = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(), CameraResultAction(cameraPrefs, viewModel, cameraTrace, 0) as (Boolean) -> Unit,
    )
    val video = rememberLauncherForActivityResult(
        ActivityResultContracts.CaptureVideo(), CameraResultAction(cameraPrefs, viewModel, cameraTrace, 1) as (Boolean) -> Unit,
    )
    val picker = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(),
        PendingCaptureHandler(pickerPrefs, viewModel, context, pickerTrace) as (List<Uri>) -> Unit,
    )
    return listOf(
        CaptureAction(photo, viewModel, cameraPrefs, context, cameraTrace, 0) as () -> Unit,
        CaptureAction(video, viewModel, cameraPrefs, context, cameraTrace, 1) as () -> Unit,
        ResultLoader(viewModel, pickerPrefs, pickerTrace, picker) as () -> Unit,
    )
}

/** The media sheet: photo, video and pick rows (each closes the sheet first) and a close button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaSheet(callbacks: CaptureCallbacks, visible: MutableState<Boolean>) {
    if (!visible.value) {
        return
    }
    ModalBottomSheet(onDismissRequest = { visible.value = false }) {
        ComposeScreenLambda(
            DismissAction(callbacks, visible, 0), DismissAction(callbacks, visible, 1), DismissAction(callbacks, visible, 2),
            { visible.value = false }, 0,
        ).invoke(this, currentComposer, 0)
    }
}
