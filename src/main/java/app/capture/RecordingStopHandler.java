package app.capture;

import android.media.MediaRecorder;

/**
 * The super call records arity 1 and the signature string of the wrapped stop function. That
 * string lists seven state parameters and a trailing boolean, which match the fields and the
 * argument of k.
 */
public final class RecordingStopHandler extends B2.i_2 implements A2.c_2 {
   public final L2.x_2 scope;
   public final CaptureViewModel viewModel;
   public final U.X_2 recordingJob;
   public final U.X_2 mediaRecorder;
   public final U.X_2 transcriptText;
   public final U.X_2 mediaActions;
   public final U.X_2 statusText;
   public final U.d0_2 elapsedTime;

   public RecordingStopHandler(L2.x_2 scope, CaptureViewModel viewModel, U.X_2 recordingJob, U.X_2 mediaRecorder, U.X_2 transcriptText, U.X_2 mediaActions, U.X_2 statusText, U.d0_2 elapsedTime) {
      super(1, B2.j_2.class, "stop", "rememberMediaActions$stop(Lkotlinx/coroutines/CoroutineScope;Lcom/dornetec/test/ui/CockpitViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Z)V", 0);
      this.scope = scope;
      this.viewModel = viewModel;
      this.recordingJob = recordingJob;
      this.mediaRecorder = mediaRecorder;
      this.transcriptText = transcriptText;
      this.mediaActions = mediaActions;
      this.statusText = statusText;
      this.elapsedTime = elapsedTime;
   }

   // false stops at once; true schedules the stop when a recording runs and no stop job is pending
   @Override
   public final Object k(Object o) {
      // o must be a Boolean. Null or any other type throws here.
      boolean delayed = (Boolean) o;
      CaptureViewModel viewModel = this.viewModel;
      U.X_2 recordingJob = this.recordingJob;
      U.X_2 mediaRecorder = this.mediaRecorder;
      U.X_2 transcriptText = this.transcriptText;
      U.X_2 mediaActions = this.mediaActions;
      U.X_2 statusText = this.statusText;
      U.d0_2 elapsedTime = this.elapsedTime;
      if (!delayed) {
         // An immediate stop always passes false as the last argument.
         CaptureScreens.stopAudioRecording(viewModel, recordingJob, mediaRecorder, transcriptText, mediaActions, statusText, elapsedTime, false);
      } else if ((MediaRecorder) mediaRecorder.getValue() != null && (L2.a0_2) recordingJob.getValue() == null) {
         // The launched job goes into the same recordingJob state the guard reads, which keeps
         // later delayed calls out.
         recordingJob.setValue(L2.z_2.t(3, new DelayedStateUpdate(viewModel, recordingJob, mediaRecorder, transcriptText, mediaActions, statusText, elapsedTime, null), scope, null));
      }

      return m2.m_2.a;
   }
}
