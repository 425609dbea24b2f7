@file:JvmMultifileClass
@file:JvmName("CaptureScreens")

package app.capture

import android.media.MediaPlayer
import android.media.MediaRecorder
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.capture.db.MessageEntity
import app.motion.MotionHolder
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
 * Stops voice playback: a new generation, so pending loads and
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

/**
 * The voice recorder of the capture screen (rememberMediaActions): start records into a new m4a
 * file after the microphone permission (AudioRecordAction, the request's answer StateSetterLambda
 * 6), stop(false) discards at once and stop(true) saves a second later (RecordingStopHandler);
 * leaving the screen saves a recording whose stop is pending and discards any other
 * (StopSaveObserver / RecordingDisposableEffect). While recording, the meter states follow the
 * recorder every 100 ms (LevelMeterJob). elapsedMillis is the recording's length so far.
 */
@Composable
fun rememberVoiceRecorder(
    viewModel: CaptureViewModel,
    enabled: Boolean,
    elapsed: MutableLongState,
    level: MutableFloatState,
    phase: MutableFloatState,
    photo: () -> Unit = {},
    video: () -> Unit = {},
    pick: () -> Unit = {},
): CaptureCallbacks {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val owner = LocalLifecycleOwner.current
    val recordingJob = remember { mutableStateOf<Job?>(null) }
    val recorder = remember { mutableStateOf<MediaRecorder?>(null) }
    val captureId = remember { mutableStateOf<String?>(null) }
    val transaction = remember { mutableStateOf<PageTransaction?>(null) }
    val file = remember { mutableStateOf<File?>(null) }
    val startedAt = remember { mutableLongStateOf(0L) }
    val permissionTransaction = remember { mutableStateOf<PageTransaction?>(null) }
    @Suppress("UNCHECKED_CAST")
    val permission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        StateSetterLambda(permissionTransaction, 6) as (Boolean) -> Unit,
    )
    DisposableEffect(owner, viewModel) {
        AudioPlayerEffect(owner, recordingJob, viewModel, recorder, captureId, transaction, file, startedAt)
            .invoke(this) as DisposableEffectResult
    }
    val start = remember(viewModel, permission) {
        AudioRecordAction(context, viewModel, permission, recorder, permissionTransaction, startedAt, captureId, transaction, file)
    }
    val stop = remember(viewModel) {
        RecordingStopHandler(scope, viewModel, recordingJob, recorder, captureId, transaction, file, startedAt)
    }
    val amplitude = remember { StateResetAction(recorder, 8) }
    val recording = recorder.value != null
    val source = remember { mutableStateOf<Any?>(amplitude) }
    LaunchedEffect(recording) {
        elapsed.longValue = 0L
        level.floatValue = 0f
        if (recording) LevelMeterJob(startedAt.longValue, elapsed, source, level, phase).run()
    }
    return CaptureCallbacks(photo, video, pick, start, stop, recording, elapsed.longValue * 1000, amplitude, enabled)
}

/**
 * The voice playback of the capture screen (rememberAudioPlayback), as the message rows' handle:
 * the ids of the message playing and loading, stop, and play — a tap on the current message
 * pauses or resumes it, on another one starts it anew; the newest request wins (the generation).
 * Leaving the screen pauses it (StopObserver); a failure is reported on the capture's page.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun rememberAudioPlayback(viewModel: CaptureViewModel): MotionHolder {
    val scope = rememberCoroutineScope()
    val owner = LocalLifecycleOwner.current
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    val current = remember { mutableStateOf<String?>(null) }
    val playing = remember { mutableStateOf<String?>(null) }
    val pending = remember { mutableStateOf<String?>(null) }
    val generation = remember { mutableIntStateOf(0) }
    val loader = remember { mutableStateOf<suspend (MessageEntity) -> File>(viewModel::mediaFile) }
    val onError = remember {
        mutableStateOf<(String) -> Unit>({ text -> viewModel.traceCapture(viewModel.captureId.value.orEmpty(), "playback").complete(text) })
    }
    DisposableEffect(owner) {
        VideoViewFactory(owner, pending, generation, player, current, playing).invoke(this) as DisposableEffectResult
    }
    val stop = remember { StopPlaybackAction(player, current, playing, pending, generation) }
    val play = remember { AudioPlayerEffect(scope, current, pending, generation, player, playing, onError, loader) }
    return remember(playing.value, pending.value) { MotionHolder(playing.value, pending.value, stop as () -> Unit, play as (MessageEntity) -> Unit) }
}
