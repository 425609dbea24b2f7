/*
 * Composable content for a CaptureMode: kind 0 draws the mode's icon, and any other kind draws its
 * label as text in the theme's labelSmall style. NavigationBarContent uses these as each item's
 * icon and label.
 */
package app.capture;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {
  public final int kind;
  public final CaptureMode selected;

  public TopBarContent(CaptureMode captureMode, int i) {
    this.kind = i;
    this.selected = captureMode;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Only kind 0 is checked; every other value, including 1, draws the label.
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // When shouldExecute returns false nothing is drawn and skipToGroupEnd() is called instead.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
          material.IconKt.icon(this.selected.icon, null, null, 0L, composer, 48, 12);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        int flags2 = ((Integer) obj2).intValue();
        if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
          material.Texts.text(this.selected.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer2, 0).getLabelSmall(), composer2, 0, 0, 65534);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
