/*
 * Bundles the coroutine scope, the view model and the shared recording states so that a
 * one-argument call can reach the stop logic. The recordingJob slot links it to
 * RecordingDisposableEffect, which reads that slot during disposal. It also links it to
 * DelayedStateUpdate, which receives the same states when it is launched.
 */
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
   public final androidx.compose.runtime.MutableState recorder;
   public final androidx.compose.runtime.MutableState captureIdState;
   public final androidx.compose.runtime.MutableState transactionState;
   public final androidx.compose.runtime.MutableState fileState;
   public final androidx.compose.runtime.MutableLongState startedAt;

   public RecordingStopHandler(kotlinx.coroutines.CoroutineScope scope, CaptureViewModel viewModel, androidx.compose.runtime.MutableState recordingJob, androidx.compose.runtime.MutableState recorder, androidx.compose.runtime.MutableState captureIdState, androidx.compose.runtime.MutableState transactionState, androidx.compose.runtime.MutableState fileState, androidx.compose.runtime.MutableLongState startedAt) {
      super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "stop", "rememberMediaActions$stop(Lkotlinx/coroutines/CoroutineScope;Lcom/dornetec/test/ui/CockpitViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Z)V", 0);
      // The scope is used only to launch the delayed coroutine; every other field is forwarded to
      // the stop logic.
      this.scope = scope;
      this.viewModel = viewModel;
      this.recordingJob = recordingJob;
      this.recorder = recorder;
      this.captureIdState = captureIdState;
      this.transactionState = transactionState;
      this.fileState = fileState;
      this.startedAt = startedAt;
   }

   // false stops at once; true schedules the stop when a recording runs and no stop job is pending
   @Override
   public final Object invoke(Object o) {
      boolean delayed = (Boolean) o;
      CaptureViewModel viewModel = this.viewModel;
      androidx.compose.runtime.MutableState recordingJob = this.recordingJob;
      androidx.compose.runtime.MutableState recorder = this.recorder;
      androidx.compose.runtime.MutableState captureIdState = this.captureIdState;
      androidx.compose.runtime.MutableState transactionState = this.transactionState;
      androidx.compose.runtime.MutableState fileState = this.fileState;
      androidx.compose.runtime.MutableLongState startedAt = this.startedAt;
      // The immediate path always passes false as the last argument. RecordingDisposableEffect
      // instead passes whether a job was stored.
      if (!delayed) {
         CaptureScreens.stopAudioRecording(viewModel, recordingJob, recorder, captureIdState, transactionState, fileState, startedAt, false);
      } else if ((MediaRecorder) recorder.getValue() != null && (kotlinx.coroutines.Job) recordingJob.getValue() == null) {
         // Storing the Job makes repeated calls harmless: two quick invoke(true) calls with a
         // recorder present launch one coroutine, because the second call sees a non-null job.
         // EmptyCoroutineContext and DEFAULT start run it in scope's own context, scheduled at
         // once.
         recordingJob.setValue(kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedStateUpdate(viewModel, recordingJob, recorder, captureIdState, transactionState, fileState, startedAt)));
      }

      return kotlin.Unit.INSTANCE;
   }
}
