/*
 * Wraps a call to CaptureScreens.SelectableChip as a two-argument composable function. invoke
 * treats its first argument as the Composer, ignores the second, and passes on the stored text,
 * enabled flag, modifier, active flag and click action.
 */
package app.capture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean active;
    public final Function0 onClick;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ContentBlock(String text, boolean enabled, Modifier modifier, boolean active, Function0 action, int i) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.active = active;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags come from a fixed value, not from invoke's second argument, so every
        // call passes the same flags.
        CaptureScreens.SelectableChip(this.text, this.enabled, this.modifier, this.active, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3079));
        return Unit.INSTANCE;
    }
}
