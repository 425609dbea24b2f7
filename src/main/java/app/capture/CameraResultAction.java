/*
 * Callback that takes a Boolean result and passes it to CaptureScreens.finishMediaCapture with the
 * stored preferences, view model and state, tagging the capture as "image" or "video".
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

public final class CameraResultAction implements Function1 {
  public final int kind;
  public final SharedPreferences preferences;
  public final CaptureViewModel viewModel;
  public final MutableState state;

  public CameraResultAction(SharedPreferences sharedPreferences, CaptureViewModel captureViewModel, MutableState mutableState, int i) {
    this.kind = i;
    this.preferences = sharedPreferences;
    this.viewModel = captureViewModel;
    this.state = mutableState;
  }

  @Override
  public final Object invoke(Object obj) {
    // obj must be a Boolean; a null or another type throws here.
    boolean booleanValue = ((Boolean) obj).booleanValue();
    // Kind 0 selects "image"; every other value, not only 1, selects "video".
    switch (this.kind) {
      case 0:
        CaptureScreens.finishMediaCapture(this.preferences, this.viewModel, this.state, booleanValue, "image");
        break;
      default:
        CaptureScreens.finishMediaCapture(this.preferences, this.viewModel, this.state, booleanValue, "video");
        break;
    }
    return Unit.INSTANCE;
  }
}
