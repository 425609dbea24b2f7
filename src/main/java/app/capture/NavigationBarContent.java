package app.capture;

/**
 * Navigation bar body with one item per CaptureMode entry. An item is selected when its mode
 * equals the one given at construction.
 */
public final class NavigationBarContent implements A2.f_2 {
  public final CaptureMode selected;
  public final U.X_2 state;
  public final CaptureViewModel viewModel;
  public final U.X_2 state2;
  public final U.X_2 state3;

  public NavigationBarContent(U.X_2 mutableState, U.X_2 mutableState2, U.X_2 mutableState3, CaptureViewModel captureViewModel, CaptureMode captureMode) {
    this.selected = captureMode;
    this.state = mutableState;
    this.viewModel = captureViewModel;
    this.state2 = mutableState2;
    this.state3 = mutableState3;
  }

  @Override
  public final Object h(Object obj, Object obj2, Object obj3) {
    A2.a_2 action;
    A.a0_2 rowScope = (A.a0_2) obj;
    U.o_2 composer = (U.o_2) obj2;
    int flags = ((Integer) obj3).intValue();
    B2.k_2.e(rowScope, "$this$NavigationBar");
    if ((flags & 6) == 0) {
      flags |= composer.g(rowScope) ? 4 : 2;
    }
    if (composer.O(flags & 1, (flags & 19) != 18)) {
      for (CaptureMode captureMode : (Iterable<CaptureMode>) CaptureMode.entries) {
        boolean isSelected = this.selected == captureMode;
        // The click action is rebuilt when the mode's ordinal, any captured state or the view
        // model changed. Otherwise the cached action is reused.
        boolean changed = composer.e(captureMode.ordinal());
        U.X_2 mutableState = this.state;
        changed |= composer.g(mutableState);
        CaptureViewModel captureViewModel = this.viewModel;
        changed |= composer.i(captureViewModel);
        U.X_2 mutableState2 = this.state2;
        changed |= composer.g(mutableState2);
        U.X_2 mutableState3 = this.state3;
        changed |= composer.g(mutableState3);
        Object cached = composer.L();
        if (changed || cached == U.k_2.a) {
          cached = new CaptureAction(mutableState, mutableState2, mutableState3, captureViewModel, captureMode);
          composer.g0(cached);
        }
        action = (A2.a_2) cached;
        c0.d_2 iconContent = c0.j_2.d(-643628323, new TopBarContent(captureMode, 0), composer);
        c0.d_2 labelContent = c0.j_2.d(-717900192, new TopBarContent(captureMode, 1), composer);
        long indicatorColor = InspectionTheme.indicatorColor;
        long selectedColor = InspectionTheme.selectedColor;
        long unspecified = n0.o_2.g;
        R.F_2 colorScheme = (R.F_2) composer.k(R.H_2.a);
        R.g1_2 defaults = colorScheme.Q;
        // Default item colors are computed once, stored in the color scheme's Q field and reused
        // by every later item.
        if (defaults == null) {
          float token = T.j_2.a;
          defaults = new R.g1_2(R.H_2.c(colorScheme, 15), R.H_2.c(colorScheme, 18), R.H_2.c(colorScheme, 32), R.H_2.c(colorScheme, T.j_2.e), R.H_2.c(colorScheme, T.j_2.f), n0.o_2.b(0.38f, R.H_2.c(colorScheme, T.j_2.e)), n0.o_2.b(0.38f, R.H_2.c(colorScheme, T.j_2.f)));
          colorScheme.Q = defaults;
        }
        // 16 marks an unspecified color; those fall back to the cached defaults
        long iconColor = selectedColor != 16 ? selectedColor : defaults.a;
        // This must come after iconColor is set. iconColor falls back to defaults.a based on the
        // original selectedColor, while the text color falls back to defaults.b.
        if (selectedColor == 16) {
          selectedColor = defaults.b;
        }
        if (indicatorColor == 16) {
          indicatorColor = defaults.c;
        }
        R.g1_2 colors = new R.g1_2(iconColor, selectedColor, indicatorColor, unspecified != 16 ? unspecified : defaults.d, unspecified != 16 ? unspecified : defaults.e, unspecified != 16 ? unspecified : defaults.f, unspecified != 16 ? unspecified : defaults.g);
        // Only the row-scope bits of flags (mask 14) are forwarded, combined with a fixed
        // constant.
        R.q1_2.b(rowScope, isSelected, action, iconContent, null, false, labelContent, false, colors, composer, (flags & 14) | 1575936);
      }
    } else {
      composer.R();
    }
    return m2.m_2.a;
  }
}
