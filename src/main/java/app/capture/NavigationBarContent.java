/*
 * Row content of the navigation bar that adds one NavigationBarItem per CaptureMode entry, in the
 * order of CaptureMode.entries. An item is selected when its mode is the mode passed in. Its click
 * action is a remembered CaptureAction over the three states, the view model and that mode, and
 * its icon and label are TopBarContent lambdas of kind 0 and kind 1. Item colors come from
 * InspectionTheme's selected and indicator colors.
 */
package app.capture;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarContent implements Function3 {
  public final CaptureMode selected;
  public final MutableState state;
  public final CaptureViewModel viewModel;
  public final MutableState state2;
  public final MutableState state3;

  public NavigationBarContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CaptureViewModel captureViewModel, CaptureMode captureMode) {
    this.selected = captureMode;
    this.state = mutableState;
    this.viewModel = captureViewModel;
    this.state2 = mutableState2;
    this.state3 = mutableState3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Function0 action;
    RowScope rowScope = (RowScope) obj;
    Composer composer = (Composer) obj2;
    int flags = ((Integer) obj3).intValue();
    Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
    // When the caller left the scope bits (mask 6) empty, they are filled in: 4 if rowScope
    // changed, 2 if not.
    if ((flags & 6) == 0) {
      flags |= composer.changed(rowScope) ? 4 : 2;
    }
    // The body may be skipped only when flags & 19 is exactly 18, meaning bits 2 and 16 are set
    // and bit 1 is clear.
    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
      // Every entry gets an item, so the bar has as many items as there are modes. A null selected
      // leaves every item unselected.
      for (CaptureMode captureMode : (Iterable<CaptureMode>) CaptureMode.entries) {
        boolean isSelected = this.selected == captureMode;
        // The remembered action is rebuilt when the mode's ordinal, any of the three states or the
        // view model differ from the last composition. Otherwise the same CaptureAction instance
        // is reused, which keeps the click callback stable.
        boolean changed = composer.changed(captureMode.ordinal());
        MutableState mutableState = this.state;
        changed |= composer.changed(mutableState);
        CaptureViewModel captureViewModel = this.viewModel;
        changed |= composer.changedInstance(captureViewModel);
        MutableState mutableState2 = this.state2;
        changed |= composer.changed(mutableState2);
        MutableState mutableState3 = this.state3;
        changed |= composer.changed(mutableState3);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
          cached = new CaptureAction(mutableState, mutableState2, mutableState3, captureViewModel, captureMode);
          composer.updateRememberedValue(cached);
        }
        action = (Function0) cached;
        // Kind 0 draws the mode's icon and kind 1 draws its label.
        ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(-643628323, true, new TopBarContent(captureMode, 0), composer, 54);
        ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(-717900192, true, new TopBarContent(captureMode, 1), composer, 54);
        long indicatorColor = InspectionTheme.indicatorColor;
        long selectedColor = InspectionTheme.selectedColor;
        long unspecified = graphics.Colors.Unspecified;
        // The item colors: NavigationBarItemDefaults.colors with the theme's selected and indicator
        // colors; the unspecified ones fall back to the scheme's defaults.
        NavigationBarItemColors colors = material.NavigationBarItems.colors(selectedColor, selectedColor, indicatorColor, unspecified, unspecified, unspecified, unspecified, composer, 0);
        // Only the row-scope bits of flags (mask 14) are forwarded, combined with a fixed
        // constant.
        // The mask 344 leaves modifier, enabled, alwaysShowLabel and interactionSource at their
        // defaults.
        NavigationBarKt.NavigationBarItem(rowScope, isSelected, action, (kotlin.jvm.functions.Function2) iconContent, null, false, (kotlin.jvm.functions.Function2) labelContent, false, colors, null, composer, (flags & 14) | 1575936, 344);
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
