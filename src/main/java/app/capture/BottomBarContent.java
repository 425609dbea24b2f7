/*
 * Composable body that draws a navigation bar in the surface color of the current Material color
 * scheme, but only while enabled is false; when enabled is true it opens and closes an empty
 * replace group and draws nothing. The bar's items come from a NavigationBarContent built from the
 * same three states, the view model and the current tab, so this class only forwards what it
 * holds.
 */
package app.capture;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomBarContent implements Function2 {
  public final boolean enabled;
  public final CaptureMode tab;
  public final MutableState state;
  public final CaptureViewModel viewModel;
  public final MutableState state2;
  public final MutableState state3;

  public BottomBarContent(boolean enabled, CaptureMode tab, MutableState state, CaptureViewModel viewModel, MutableState state2, MutableState state3) {
    this.enabled = enabled;
    this.tab = tab;
    this.state = state;
    this.viewModel = viewModel;
    this.state2 = state2;
    this.state3 = state3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int flags = ((Integer) obj2).intValue();
    // When the low two bits of flags equal exactly 2, the first argument is false and the composer
    // may skip to the group end below.
    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
      if (!this.enabled) {
        // Each branch passes startReplaceGroup its own key. The endReplaceGroup after the if is shared
        // by both branches.
        composer.startReplaceGroup(-1911653437);
        // rememberComposableLambda stores the item content in the composer, so the same lambda is
        // reused across recompositions.
        material.NavigationBars.navigationBar(null, material.SchemeColors.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, 0, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-403072672, true, new NavigationBarContent(this.state, this.state2, this.state3, this.viewModel, this.tab), composer, 54), composer, 199680);
      } else {
        composer.startReplaceGroup(863435680);
      }
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
