package app.capture

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedStateUpdate(
    private val viewModel: CaptureViewModel,
    private val recordingState: MutableState<Boolean>,
    private val levelState: MutableState<Float>,
    private val timerState: MutableState<String>,
    private val statusState: MutableState<String>,
    private val amplitudeState: MutableState<Float>,
    private val fadeSpec: U.d0_2,
) {
    suspend fun run() {
        // Waits one second, then stops recording with auto set to true; if cancelled during the
        // wait, the stop never runs.
        delay(1000)
        CaptureScreens.stopAudioRecording(
            viewModel = viewModel,
            recording = recordingState,
            audioLevel = levelState,
            recordTime = timerState,
            recordStatus = statusState,
            amplitudeSamples = amplitudeState,
            collapseAnim = fadeSpec,
            auto = true,
        )
    }
}
