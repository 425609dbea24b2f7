@file:JvmMultifileClass
@file:JvmName("CaptureScreens")

package app.capture

import android.media.MediaPlayer
import android.media.MediaRecorder
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.File
import kotlin.math.roundToInt

/**
 * A row that slides left to reveal its delete action. [revealed] is the settled position; a drag
 * reports the new one through [onRevealedChange] (DragStartLambda / DragSettleLambda), a tap on
 * the revealed action runs [onDelete]. Accessibility gets the state and a custom action that flips
 * it (SemanticsDescriber 1).
 */
@Composable
fun ToggleSection(
    revealed: Boolean,
    onRevealedChange: (Boolean) -> Unit,
    onDelete: () -> Unit,
    content: @Composable () -> Unit,
) {
    val actionWidth = 72.dp
    val density = LocalDensity.current
    val widthPx = with(density) { actionWidth.toPx() }
    val flingPx = with(density) { 400.dp.toPx() }
    val dragging = remember { mutableStateOf(false) }
    val dragOffset = remember { mutableFloatStateOf(0f) }
    val settled = animateFloatAsState(if (revealed) -widthPx else 0f, label = "reveal")
    val shown = if (dragging.value) dragOffset.floatValue else settled.value
    val draggableState = rememberDraggableState { delta ->
        dragOffset.floatValue = (dragOffset.floatValue + delta).coerceIn(-widthPx, 0f)
    }
    @Suppress("UNCHECKED_CAST")
    val onDragStarted = DragStartLambda(dragging, settled, dragOffset, null) as suspend CoroutineScope.(androidx.compose.ui.geometry.Offset) -> Unit
    @Suppress("UNCHECKED_CAST")
    val describe = SemanticsDescriber(revealed, true, onRevealedChange) as SemanticsPropertyReceiver.() -> Unit
    @Suppress("UNCHECKED_CAST")
    val onDragStopped = DragSettleLambda(flingPx, widthPx, onRevealedChange, dragOffset, dragging, null) as suspend CoroutineScope.(Float) -> Unit
    Box(Modifier.fillMaxWidth().semantics(properties = describe)) {
        Box(
            Modifier.matchParentSize().background(MaterialTheme.colorScheme.errorContainer),
            contentAlignment = Alignment.CenterEnd,
        ) {
            IconButton(onClick = onDelete, enabled = revealed, modifier = Modifier.width(actionWidth).padding(4.dp)) {
                Icon(Icons.Filled.Delete, contentDescription = null, tint = MaterialTheme.colorScheme.onErrorContainer)
            }
        }
        Box(
            Modifier
                .offset { IntOffset(shown.roundToInt(), 0) }
                .background(MaterialTheme.colorScheme.surface)
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    onDragStarted = onDragStarted,
                    onDragStopped = onDragStopped,
                )
        ) {
            content()
        }
    }
}

/** A new, not yet existing file with the given extension in the capture media directory. */
fun createCaptureFile(viewModel: CaptureViewModel, ext: String): File {
    val dir = viewModel.getMediaDir()
    dir.mkdirs()
    return File(dir, "capture-${System.currentTimeMillis()}-${java.util.UUID.randomUUID()}.$ext")
}

/**
 * Ends a recording: cancels the pending stop job, stops and releases the recorder, then hands the
 * file to the view model as audio when [save] is set (and the recorder stopped cleanly), or
 * deletes it. The transaction is passed on with the file, or released; every state is cleared.
 */
fun stopAudioRecording(
    viewModel: CaptureViewModel,
    recordingJob: MutableState<Job?>,
    recorder: MutableState<MediaRecorder?>,
    captureIdState: MutableState<String?>,
    transactionState: MutableState<PageTransaction?>,
    fileState: MutableState<File?>,
    startedAt: MutableLongState,
    save: Boolean,
) {
    recordingJob.value?.cancel()
    recordingJob.value = null
    val mediaRecorder = recorder.value
    recorder.value = null
    // MediaRecorder.stop throws when nothing usable was recorded; the file is then dropped.
    val stopped = mediaRecorder != null && runCatching { mediaRecorder.stop() }.isSuccess
    mediaRecorder?.release()
    val file = fileState.value
    val captureId = captureIdState.value
    val transaction = transactionState.value
    if (save && stopped && file != null && captureId != null) {
        viewModel.saveCapture(captureId, file, "audio", startedAt.longValue, transaction)
    } else {
        file?.delete()
        transaction?.release()
    }
    fileState.value = null
    captureIdState.value = null
    transactionState.value = null
}

/**
 * Stops voice playback (also called stopPlayback): a new generation, so pending loads and
 * listeners of the old player are ignored; the player released; the message ids cleared.
 */
fun releasePlayer(
    player: MutableState<MediaPlayer?>,
    currentId: MutableState<String?>,
    playingId: MutableState<String?>,
    pendingId: MutableState<String?>,
    generation: MutableIntState,
) {
    generation.intValue = generation.intValue + 1
    val mediaPlayer = player.value
    player.value = null
    mediaPlayer?.let { runCatching { it.stop() }; it.release() }
    currentId.value = null
    playingId.value = null
    pendingId.value = null
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
