/*
 * No-argument callback that sets the state to FALSE and then runs one of the three callbacks held
 * in CaptureCallbacks, chosen by kind.
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
  public final int kind;
  public final CaptureCallbacks actions;
  public final MutableState state;

  public DismissAction(CaptureCallbacks captureCallbacks, MutableState mutableState, int i) {
    this.kind = i;
    this.actions = captureCallbacks;
    this.state = mutableState;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 and 3 run photo, 1 and 4 run video, and 2 and any other value run pick. In every
    // branch the state is cleared before the callback, so a callback that reads the state sees
    // FALSE.
    switch (this.kind) {
      case 0:
        this.state.setValue(Boolean.FALSE);
        this.actions.photo.invoke();
        break;
      case 1:
        this.state.setValue(Boolean.FALSE);
        this.actions.video.invoke();
        break;
      case 2:
        this.state.setValue(Boolean.FALSE);
        this.actions.pick.invoke();
        break;
      case 3:
        this.state.setValue(Boolean.FALSE);
        this.actions.photo.invoke();
        break;
      case 4:
        this.state.setValue(Boolean.FALSE);
        this.actions.video.invoke();
        break;
      default:
        this.state.setValue(Boolean.FALSE);
        this.actions.pick.invoke();
        break;
    }
    return Unit.INSTANCE;
  }
}
