package app.capture;

/**
 * On disposal, detaches the lifecycle observer and then stops any recording.
 */
public final class RecordingDisposableEffect implements androidx.compose.runtime.DisposableEffectResult {
   public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
   public final StopSaveObserver observer;
   public final androidx.compose.runtime.MutableState recordingJob;
   public final CaptureViewModel viewModel;
   public final androidx.compose.runtime.MutableState mediaRecorder;
   public final androidx.compose.runtime.MutableState transcriptText;
   public final androidx.compose.runtime.MutableState mediaActions;
   public final androidx.compose.runtime.MutableState statusText;
   public final androidx.compose.runtime.MutableLongState elapsedTime;

   public RecordingDisposableEffect(androidx.lifecycle.LifecycleOwner lifecycleOwner, StopSaveObserver observer, androidx.compose.runtime.MutableState recordingJob, CaptureViewModel viewModel, androidx.compose.runtime.MutableState mediaRecorder, androidx.compose.runtime.MutableState transcriptText, androidx.compose.runtime.MutableState mediaActions, androidx.compose.runtime.MutableState statusText, androidx.compose.runtime.MutableLongState elapsedTime) {
      this.lifecycleOwner = lifecycleOwner;
      this.observer = observer;
      this.recordingJob = recordingJob;
      this.viewModel = viewModel;
      this.mediaRecorder = mediaRecorder;
      this.transcriptText = transcriptText;
      this.mediaActions = mediaActions;
      this.statusText = statusText;
      this.elapsedTime = elapsedTime;
   }

   @Override
   public final void dispose() {
      // This runs before the stop below.
      this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
      androidx.compose.runtime.MutableState job = this.recordingJob;
      // A job that is still stored, such as a scheduled delayed stop, makes this true. An
      // immediate stop from RecordingStopHandler instead always passes false.
      boolean stopPending = (kotlinx.coroutines.Job) job.getValue() != null;
      CaptureScreens.stopAudioRecording(this.viewModel, job, this.mediaRecorder, this.transcriptText, this.mediaActions, this.statusText, this.elapsedTime, stopPending);
   }
}
