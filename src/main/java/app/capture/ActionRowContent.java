/*
 * Holds the four arguments of CaptureScreens.ActionRow and, when invoked with a composer, calls
 * that function again with them, so the row can be drawn from a stored object.
 */
package app.capture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final long durationMs;
    public final Function0 onAction;
    public final boolean enabled;
    public final int flags;

    public ActionRowContent(long durationMs, Function0 onAction, boolean enabled, int flags) {
        this.durationMs = durationMs;
        this.onAction = onAction;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        long durationMs = this.durationMs;
        Function0 onAction = this.onAction;
        boolean enabled = this.enabled;
        // The incoming changed argument is only unboxed; the stored flags, with the low bit set,
        // go through updateChangedFlags and are what ActionRow receives.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CaptureScreens.ActionRow(durationMs, onAction, enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
