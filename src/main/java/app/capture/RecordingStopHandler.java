package app.capture;

import android.media.MediaRecorder;

/**
 * The super call records arity 1 and the signature string of the wrapped stop function. That
 * string lists seven state parameters and a trailing boolean, which match the fields and the
 * argument of invoke.
 */
public final class RecordingStopHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   public final kotlinx.coroutines.CoroutineScope scope;
   public final CaptureViewModel viewModel;
   public final androidx.compose.runtime.MutableState recordingJob;
   public final androidx.compose.runtime.MutableState mediaRecorder;
   public final androidx.compose.runtime.MutableState transcriptText;
   public final androidx.compose.runtime.MutableState mediaActions;
   public final androidx.compose.runtime.MutableState statusText;
   public final androidx.compose.runtime.MutableLongState elapsedTime;

   public RecordingStopHandler(kotlinx.coroutines.CoroutineScope scope, CaptureViewModel viewModel, androidx.compose.runtime.MutableState recordingJob, androidx.compose.runtime.MutableState mediaRecorder, androidx.compose.runtime.MutableState transcriptText, androidx.compose.runtime.MutableState mediaActions, androidx.compose.runtime.MutableState statusText, androidx.compose.runtime.MutableLongState elapsedTime) {
      super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "stop", "rememberMediaActions$stop(Lkotlinx/coroutines/CoroutineScope;Lcom/dornetec/test/ui/CockpitViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Z)V", 0);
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
   public final Object invoke(Object o) {
      // o must be a Boolean. Null or any other type throws here.
      boolean delayed = (Boolean) o;
      CaptureViewModel viewModel = this.viewModel;
      androidx.compose.runtime.MutableState recordingJob = this.recordingJob;
      androidx.compose.runtime.MutableState mediaRecorder = this.mediaRecorder;
      androidx.compose.runtime.MutableState transcriptText = this.transcriptText;
      androidx.compose.runtime.MutableState mediaActions = this.mediaActions;
      androidx.compose.runtime.MutableState statusText = this.statusText;
      androidx.compose.runtime.MutableLongState elapsedTime = this.elapsedTime;
      if (!delayed) {
         // An immediate stop always passes false as the last argument.
         CaptureScreens.stopAudioRecording(viewModel, recordingJob, mediaRecorder, transcriptText, mediaActions, statusText, elapsedTime, false);
      } else if ((MediaRecorder) mediaRecorder.getValue() != null && (kotlinx.coroutines.Job) recordingJob.getValue() == null) {
         // The launched job goes into the same recordingJob state the guard reads, which keeps
         // later delayed calls out.
         recordingJob.setValue(kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedStateUpdate(viewModel, recordingJob, mediaRecorder, transcriptText, mediaActions, statusText, elapsedTime)));
      }

      return kotlin.Unit.INSTANCE;
   }
}
