/*
 * Disposal half of a DisposableEffect that ends audio recording when the effect leaves
 * composition. dispose first detaches the StopSaveObserver from the owner's lifecycle. It then
 * calls CaptureScreens.stopAudioRecording with the view model and the shared recording states it
 * holds.
 */
package app.capture;

public final class RecordingDisposableEffect implements androidx.compose.runtime.DisposableEffectResult {
   public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
   public final StopSaveObserver observer;
   public final androidx.compose.runtime.MutableState recordingJob;
   public final CaptureViewModel viewModel;
   public final androidx.compose.runtime.MutableState recorder;
   public final androidx.compose.runtime.MutableState captureIdState;
   public final androidx.compose.runtime.MutableState transactionState;
   public final androidx.compose.runtime.MutableState fileState;
   public final androidx.compose.runtime.MutableLongState startedAt;

   public RecordingDisposableEffect(androidx.lifecycle.LifecycleOwner lifecycleOwner, StopSaveObserver observer, androidx.compose.runtime.MutableState recordingJob, CaptureViewModel viewModel, androidx.compose.runtime.MutableState recorder, androidx.compose.runtime.MutableState captureIdState, androidx.compose.runtime.MutableState transactionState, androidx.compose.runtime.MutableState fileState, androidx.compose.runtime.MutableLongState startedAt) {
      this.lifecycleOwner = lifecycleOwner;
      this.observer = observer;
      this.recordingJob = recordingJob;
      this.viewModel = viewModel;
      this.recorder = recorder;
      this.captureIdState = captureIdState;
      this.transactionState = transactionState;
      this.fileState = fileState;
      this.startedAt = startedAt;
   }

   @Override
   public final void dispose() {
      // The observer is removed before stopping, so it is already detached when the stop routine
      // runs.
      this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
      androidx.compose.runtime.MutableState job = this.recordingJob;
      // This flag records whether recordingJob held a job at disposal time. Only that fact is
      // passed on; the job itself is not cancelled here.
      boolean stopPending = (kotlinx.coroutines.Job) job.getValue() != null;
      CaptureScreens.stopAudioRecording(this.viewModel, job, this.recorder, this.captureIdState, this.transactionState, this.fileState, this.startedAt, stopPending);
   }
}
