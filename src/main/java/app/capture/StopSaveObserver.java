package app.capture;

/**
 * Lifecycle observer that stops audio recording when the owner reaches ON_STOP. All other events
 * are ignored.
 */
public final class StopSaveObserver implements androidx.lifecycle.t_2 {
  public final U.X_2 captureState;
  public final CaptureViewModel viewModel;
  public final U.X_2 cameraState;
  public final U.X_2 recording;
  public final U.X_2 uploading;
  public final U.X_2 errorState;
  public final U.d0_2 sheetState;

  public StopSaveObserver(U.X_2 mutableState, CaptureViewModel captureViewModel, U.X_2 mutableState2, U.X_2 mutableState3, U.X_2 mutableState4, U.X_2 mutableState5, U.d0_2 sheetState) {
    this.captureState = mutableState;
    this.viewModel = captureViewModel;
    this.cameraState = mutableState2;
    this.recording = mutableState3;
    this.uploading = mutableState4;
    this.errorState = mutableState5;
    this.sheetState = sheetState;
  }

  @Override
  public final void d(androidx.lifecycle.v_2 owner, androidx.lifecycle.n_2 event) {
    if (event == androidx.lifecycle.n_2.ON_STOP) {
      U.X_2 mutableState = this.captureState;
      // Whether a capture is active is read at stop time, not when the observer was created. It is
      // passed on together with all the recording states.
      boolean active = ((L2.a0_2) mutableState.getValue()) != null;
      CaptureScreens.stopAudioRecording(this.viewModel, mutableState, this.cameraState, this.recording, this.uploading, this.errorState, this.sheetState, active);
    }
  }
}
