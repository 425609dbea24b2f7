/*
 * Wraps a call to CaptureScreens.showCaption as a two-argument composable function. invoke ignores
 * its second argument and passes on the stored text, modifier and enabled flag with the Composer.
 * Because changed and defaults are stored, each replay of the call reuses the flags fixed at
 * construction.
 */
package app.capture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public TextContent(String text, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed is ORed with 1 and passed on through updateChangedFlags as the
        // flags, while defaults goes last.
        CaptureScreens.showCaption(this.text, this.modifier, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
