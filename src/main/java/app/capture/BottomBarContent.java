package app.capture;

/**
 * The navigation bar is shown only while enabled is false. When enabled is true, this branch
 * composes nothing.
 */
public final class BottomBarContent implements A2.e_2 {
  public final boolean enabled;
  public final CaptureMode tab;
  public final U.X_2 state;
  public final CaptureViewModel viewModel;
  public final U.X_2 state2;
  public final U.X_2 state3;

  public BottomBarContent(boolean z, CaptureMode captureMode, U.X_2 mutableState, CaptureViewModel captureViewModel, U.X_2 mutableState2, U.X_2 mutableState3) {
    this.enabled = z;
    this.tab = captureMode;
    this.state = mutableState;
    this.viewModel = captureViewModel;
    this.state2 = mutableState2;
    this.state3 = mutableState3;
  }

  @Override
  public final Object i(Object obj, Object obj2) {
    U.o_2 composer = (U.o_2) obj;
    int flags = ((Integer) obj2).intValue();
    if (composer.O(flags & 1, (flags & 3) != 2)) {
      if (!this.enabled) {
        // Each branch passes W its own key. The p(false) after the if is shared by both branches.
        composer.W(-1911653437);
        R.q1_2.a(null, ((R.F_2) composer.k(R.H_2.a)).p, 0L, 0, null, c0.j_2.d(-403072672, new NavigationBarContent(this.state, this.state2, this.state3, this.viewModel, this.tab), composer), composer, 199680);
      } else {
        composer.W(863435680);
      }
      composer.p(false);
    } else {
      composer.R();
    }
    return m2.m_2.a;
  }
}
