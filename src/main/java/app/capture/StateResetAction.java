package app.capture;

import android.media.MediaRecorder;

/**
 * No-argument action whose effect on state is picked by kind. Most kinds store a fixed value:
 * null, TRUE, FALSE or a string. Several kinds store the same value.
 */
public final class StateResetAction implements A2.a_2 {
  public final int kind;
  public final U.X_2 state;

  public StateResetAction(U.X_2 mutableState, int i) {
    this.kind = i;
    this.state = mutableState;
  }

  @Override
  public final Object c() {
    switch (this.kind) {
      case 0:
        this.state.setValue(null);
        return m2.m_2.a;
      case 1:
        this.state.setValue(Boolean.FALSE);
        return m2.m_2.a;
      case 2:
        CaptureScreens.setFlag(this.state, false);
        return m2.m_2.a;
      case 3:
        this.state.setValue(Boolean.FALSE);
        return m2.m_2.a;
      case 4:
        this.state.setValue(Boolean.TRUE);
        return m2.m_2.a;
      case 5:
        this.state.setValue(Boolean.TRUE);
        return m2.m_2.a;
      case 6:
        // The state must hold an m0.b. A new one is built from its a field.
        return new m0.b(((m0.b) this.state.getValue()).a);
      case 7:
        ((A2.a_2) this.state.getValue()).c();
        return m2.m_2.a;
      case 8:
        // Current recorder amplitude, 0 when there is no recorder or reading it fails
        Object amplitude;
        try {
          MediaRecorder mediaRecorder = (MediaRecorder) this.state.getValue();
          amplitude = mediaRecorder != null ? mediaRecorder.getMaxAmplitude() : 0;
        } catch (Throwable th) {
          amplitude = V.K_2.o(th);
        }
        // A result from the catch branch that is an m2.i_2 is replaced by 0, so callers always get
        // an Integer.
        if (amplitude instanceof m2.i_2) {
          amplitude = Integer.valueOf(0);
        }
        return Integer.valueOf(((Number) amplitude).intValue());
      case 9:
        this.state.setValue("视频无法播放，请检查文件或重试");
        return m2.m_2.a;
      case 10:
        this.state.setValue(Boolean.TRUE);
        return m2.m_2.a;
      case 11:
        this.state.setValue(Boolean.FALSE);
        return m2.m_2.a;
      case 12:
        this.state.setValue(null);
        return m2.m_2.a;
      case 13:
        return new m0.b(((m0.b) this.state.getValue()).a);
      case 14:
        this.state.setValue(Boolean.TRUE);
        return m2.m_2.a;
      case 15:
        this.state.setValue(Boolean.FALSE);
        return m2.m_2.a;
      case 16:
        this.state.setValue(null);
        return m2.m_2.a;
      case 17:
        this.state.setValue(null);
        return m2.m_2.a;
      case 18:
        this.state.setValue(null);
        return m2.m_2.a;
      case 19:
        this.state.setValue(null);
        return m2.m_2.a;
      case 20:
        this.state.setValue(null);
        return m2.m_2.a;
      case 21:
        this.state.setValue(null);
        return m2.m_2.a;
      case 22:
        this.state.setValue(null);
        return m2.m_2.a;
      case 23:
        // These kinds store fixed string tags. Kinds 24 and 25 both store "logout".
        this.state.setValue("clear");
        return m2.m_2.a;
      case 24:
        this.state.setValue("logout");
        return m2.m_2.a;
      case 25:
        this.state.setValue("logout");
        return m2.m_2.a;
      case 26:
        this.state.setValue("token");
        return m2.m_2.a;
      case 27:
        this.state.setValue(null);
        return m2.m_2.a;
      case 28:
        this.state.setValue(null);
        return m2.m_2.a;
      default:
        this.state.setValue("resolution");
        return m2.m_2.a;
    }
  }
}
