/*
 * Lifecycle observer that, on ON_STOP, hands the recording states to
 * CaptureScreens.stopAudioRecording, along with whether a recording job is still held. Every other
 * event is ignored. It holds the same MutableState objects the screen uses, so values are read
 * when the event arrives rather than when the observer is built.
 */
package app.capture;

public final class StopSaveObserver implements androidx.lifecycle.LifecycleEventObserver {
  public final androidx.compose.runtime.MutableState recordingJob;
  public final CaptureViewModel viewModel;
  public final androidx.compose.runtime.MutableState recorder;
  public final androidx.compose.runtime.MutableState captureIdState;
  public final androidx.compose.runtime.MutableState transactionState;
  public final androidx.compose.runtime.MutableState fileState;
  public final androidx.compose.runtime.MutableLongState startedAt;

  public StopSaveObserver(androidx.compose.runtime.MutableState recordingJob, CaptureViewModel captureViewModel, androidx.compose.runtime.MutableState recorder, androidx.compose.runtime.MutableState captureIdState, androidx.compose.runtime.MutableState transactionState, androidx.compose.runtime.MutableState fileState, androidx.compose.runtime.MutableLongState startedAt) {
    this.recordingJob = recordingJob;
    this.viewModel = captureViewModel;
    this.recorder = recorder;
    this.captureIdState = captureIdState;
    this.transactionState = transactionState;
    this.fileState = fileState;
    this.startedAt = startedAt;
  }

  @Override
  public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
    // Only ON_STOP acts: a recording keeps running through ON_PAUSE and is stopped once the owner
    // is no longer visible.
    if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
      androidx.compose.runtime.MutableState recordingJob = this.recordingJob;
      // Whether a stop is pending is read at stop time, not when the observer was created. It is
      // passed on together with all the recording states.
      boolean stopPending = ((kotlinx.coroutines.Job) recordingJob.getValue()) != null;
      CaptureScreens.stopAudioRecording(this.viewModel, recordingJob, this.recorder, this.captureIdState, this.transactionState, this.fileState, this.startedAt, stopPending);
    }
  }
}
