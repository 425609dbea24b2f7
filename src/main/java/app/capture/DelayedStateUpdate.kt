/*
 * Stops an audio recording one second after launch, with saving enabled, handing
 * stopAudioRecording the view model and the shared Compose states for job, recorder, capture id,
 * transaction, file and start time.
 */
package app.capture

import android.media.MediaRecorder
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.io.File

/** The delayed stop of a recording, launched as a coroutine block (RecordingStopHandler). */
internal class DelayedStateUpdate(
    private val viewModel: CaptureViewModel,
    private val recordingJob: MutableState<Job?>,
    private val recorder: MutableState<MediaRecorder?>,
    private val captureIdState: MutableState<String?>,
    private val transactionState: MutableState<PageTransaction?>,
    private val fileState: MutableState<File?>,
    private val startedAt: MutableLongState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance serve directly as a coroutine block; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Cancelling during this wait skips the stop entirely.
        delay(1000)
        stopAudioRecording(
            viewModel = viewModel,
            recordingJob = recordingJob,
            recorder = recorder,
            captureIdState = captureIdState,
            transactionState = transactionState,
            fileState = fileState,
            startedAt = startedAt,
            save = true,
        )
    }
}
