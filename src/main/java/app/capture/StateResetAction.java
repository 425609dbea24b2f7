/*
 * No-argument callback whose kind picks one action on the single state. Most kinds write a fixed
 * value (null, TRUE, FALSE or a fixed string) and return Unit. Kinds 6 and 13 return a new boxed
 * Offset copied from the state, kind 7 runs the Function0 stored in the state, and kind 8 returns
 * the recorder's current amplitude.
 */
package app.capture;

import android.media.MediaRecorder;

public final class StateResetAction implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final androidx.compose.runtime.MutableState state;

  public StateResetAction(androidx.compose.runtime.MutableState mutableState, int i) {
    this.kind = i;
    this.state = mutableState;
  }

  @Override
  public final Object invoke() {
    // Many kinds do the same thing: 1, 3, 11 and 15 set FALSE; 4, 5, 10 and 14 set TRUE; 0, 12, 16
    // to 22, 27 and 28 set null; any kind above 28 sets "resolution".
    switch (this.kind) {
      case 0:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      case 1:
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
      case 2:
        // Kind 2 goes through CaptureScreens.setFlag rather than setting the value directly.
        CaptureScreens.setFlag(this.state, false);
        return kotlin.Unit.INSTANCE;
      case 3:
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
      case 4:
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
      case 5:
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
      case 6:
        // The state must hold a boxed Offset. A new one is built from its packed value.
        return geometry.Offsets.box(geometry.Offsets.packedValue(this.state.getValue()));
      case 7:
        ((kotlin.jvm.functions.Function0) this.state.getValue()).invoke();
        return kotlin.Unit.INSTANCE;
      case 8:
        // Current recorder amplitude, 0 when there is no recorder or reading it fails
        Object amplitude;
        try {
          MediaRecorder mediaRecorder = (MediaRecorder) this.state.getValue();
          // MediaRecorder.getMaxAmplitude reports the peak sampled since its previous call, so
          // repeated calls read fresh peaks. An IllegalStateException from a recorder that is not
          // set up lands in the catch below.
          amplitude = mediaRecorder != null ? mediaRecorder.getMaxAmplitude() : 0;
        } catch (Throwable th) {
          amplitude = kotlin.ResultKt.createFailure(th);
        }
        // A result from the catch branch that is an kotlin.Result.Failure is replaced by 0, so callers always get
        // an Integer.
        if (amplitude instanceof kotlin.Result.Failure) {
          amplitude = Integer.valueOf(0);
        }
        return Integer.valueOf(((Number) amplitude).intValue());
      case 9:
        // Kind 9 stores a fixed message string in the state.
        this.state.setValue("视频无法播放，请检查文件或重试");
        return kotlin.Unit.INSTANCE;
      case 10:
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
      case 11:
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
      case 12:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      case 13:
        return geometry.Offsets.box(geometry.Offsets.packedValue(this.state.getValue()));
      case 14:
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
      case 15:
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
      case 16:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      case 17:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      case 18:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      case 19:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      case 20:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      case 21:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      case 22:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      case 23:
        // Kinds 23 to 26 write command strings, and kinds 24 and 25 both write "logout".
        this.state.setValue("clear");
        return kotlin.Unit.INSTANCE;
      case 24:
        this.state.setValue("logout");
        return kotlin.Unit.INSTANCE;
      case 25:
        this.state.setValue("logout");
        return kotlin.Unit.INSTANCE;
      case 26:
        this.state.setValue("token");
        return kotlin.Unit.INSTANCE;
      case 27:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      case 28:
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
      default:
        this.state.setValue("resolution");
        return kotlin.Unit.INSTANCE;
    }
  }
}
