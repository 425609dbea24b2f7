package app.capture;

/**
 * Every kind first sets state to FALSE and then runs one callback. Kinds 0 and 3 run photo, 1 and
 * 4 run video, and any other kind runs pick.
 */
public final class DismissAction implements A2.a_2 {
  public final int kind;
  public final CaptureCallbacks actions;
  public final U.X_2 state;

  public DismissAction(CaptureCallbacks captureCallbacks, U.X_2 mutableState, int i) {
    this.kind = i;
    this.actions = captureCallbacks;
    this.state = mutableState;
  }

  @Override
  public final Object c() {
    switch (this.kind) {
      case 0:
        // State is set before the callback runs, so it stays FALSE even if the callback throws.
        this.state.setValue(Boolean.FALSE);
        this.actions.photo.c();
        break;
      case 1:
        this.state.setValue(Boolean.FALSE);
        this.actions.video.c();
        break;
      case 2:
        this.state.setValue(Boolean.FALSE);
        this.actions.pick.c();
        break;
      case 3:
        this.state.setValue(Boolean.FALSE);
        this.actions.photo.c();
        break;
      case 4:
        this.state.setValue(Boolean.FALSE);
        this.actions.video.c();
        break;
      default:
        this.state.setValue(Boolean.FALSE);
        this.actions.pick.c();
        break;
    }
    return m2.m_2.a;
  }
}
