package app.capture;

/**
 * Lifecycle observer that stops audio recording when the owner reaches ON_STOP. All other events
 * are ignored.
 */
public final class StopSaveObserver implements androidx.lifecycle.LifecycleEventObserver {
  public final androidx.compose.runtime.MutableState captureState;
  public final CaptureViewModel viewModel;
  public final androidx.compose.runtime.MutableState cameraState;
  public final androidx.compose.runtime.MutableState recording;
  public final androidx.compose.runtime.MutableState uploading;
  public final androidx.compose.runtime.MutableState errorState;
  public final androidx.compose.runtime.MutableLongState sheetState;

  public StopSaveObserver(androidx.compose.runtime.MutableState mutableState, CaptureViewModel captureViewModel, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableLongState sheetState) {
    this.captureState = mutableState;
    this.viewModel = captureViewModel;
    this.cameraState = mutableState2;
    this.recording = mutableState3;
    this.uploading = mutableState4;
    this.errorState = mutableState5;
    this.sheetState = sheetState;
  }

  @Override
  public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
    if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
      androidx.compose.runtime.MutableState mutableState = this.captureState;
      // Whether a capture is active is read at stop time, not when the observer was created. It is
      // passed on together with all the recording states.
      boolean active = ((kotlinx.coroutines.Job) mutableState.getValue()) != null;
      CaptureScreens.stopAudioRecording(this.viewModel, mutableState, this.cameraState, this.recording, this.uploading, this.errorState, this.sheetState, active);
    }
  }
}
