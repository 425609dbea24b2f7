/*
 * Captures every argument of CaptureScreens.LabeledAction, including its changed and default
 * bitmasks, and replays that call with the composer passed to invoke.
 */
package app.capture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionContent implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final ImageVector $icon;
    public final boolean $selected;
    public final Function2 $content;
    public final Function0 $onClick;
    /**
     * Bitmasks from the captured call; on replay only the changed mask is altered, and the
     * defaults mask is forwarded untouched.
     */
    public final int $$changed;
    public final int $$default;

    public LabeledActionContent(String title, String subtitle, ImageVector icon, boolean selected, Function2 content, Function0 onClick, int changed, int defaults) {
        $title = title;
        $subtitle = subtitle;
        $icon = icon;
        $selected = selected;
        $content = content;
        $onClick = onClick;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        String title = $title;
        String subtitle = $subtitle;
        ImageVector icon = $icon;
        boolean selected = $selected;
        Function2 content = $content;
        Function0 onClick = $onClick;
        // The stored changed mask gets its low bit set and passes through updateChangedFlags; the
        // argument handed to invoke is only unboxed and plays no part.
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // Forwarding the defaults mask as stored keeps parameters that were marked as defaulted
        // still defaulted in the replayed call.
        int defaults = $$default;
        CaptureScreens.LabeledAction(title, subtitle, icon, selected, content, onClick, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
