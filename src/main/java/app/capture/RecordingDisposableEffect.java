package app.capture;

/**
 * On disposal, detaches the lifecycle observer and then stops any recording.
 */
public final class RecordingDisposableEffect implements U.E_2 {
   public final androidx.lifecycle.v_2 lifecycleOwner;
   public final StopSaveObserver observer;
   public final U.X_2 recordingJob;
   public final CaptureViewModel viewModel;
   public final U.X_2 mediaRecorder;
   public final U.X_2 transcriptText;
   public final U.X_2 mediaActions;
   public final U.X_2 statusText;
   public final U.d0_2 elapsedTime;

   public RecordingDisposableEffect(androidx.lifecycle.v_2 lifecycleOwner, StopSaveObserver observer, U.X_2 recordingJob, CaptureViewModel viewModel, U.X_2 mediaRecorder, U.X_2 transcriptText, U.X_2 mediaActions, U.X_2 statusText, U.d0_2 elapsedTime) {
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
   public final void a() {
      // This runs before the stop below.
      this.lifecycleOwner.e().f(this.observer);
      U.X_2 job = this.recordingJob;
      // A job that is still stored, such as a scheduled delayed stop, makes this true. An
      // immediate stop from RecordingStopHandler instead always passes false.
      boolean stopPending = (L2.a0_2) job.getValue() != null;
      CaptureScreens.stopAudioRecording(this.viewModel, job, this.mediaRecorder, this.transcriptText, this.mediaActions, this.statusText, this.elapsedTime, stopPending);
   }
}
