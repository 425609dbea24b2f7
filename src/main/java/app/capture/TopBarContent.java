package app.capture;

/**
 * Navigation item slot for one mode. Kind 0 draws the mode's icon and any other kind draws its
 * label.
 */
public final class TopBarContent implements A2.e_2 {
  public final int kind;
  public final CaptureMode selected;

  public TopBarContent(CaptureMode captureMode, int i) {
    this.kind = i;
    this.selected = captureMode;
  }

  @Override
  public final Object i(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        U.o_2 composer = (U.o_2) obj;
        int flags = ((Integer) obj2).intValue();
        // When O returns false nothing is drawn and R() is called instead.
        if (composer.O(flags & 1, (flags & 3) != 2)) {
          R.f0_2.b(this.selected.icon, null, null, 0L, composer, 48, 12);
        } else {
          composer.R();
        }
        return m2.m_2.a;
      default:
        U.o_2 composer2 = (U.o_2) obj;
        int flags2 = ((Integer) obj2).intValue();
        if (composer2.O(flags2 & 1, (flags2 & 3) != 2)) {
          R.D2_2.b(this.selected.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((R.I2_2) composer2.k(R.J2_2.a)).o, composer2, 0, 0, 65534);
        } else {
          composer2.R();
        }
        return m2.m_2.a;
    }
  }
}
