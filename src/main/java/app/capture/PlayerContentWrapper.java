/*
 * Re-runs CaptureActionButton with the entity, visibility flag, title and action it captured, so
 * it can serve as the recompose callback that Compose invokes with a fresh Composer.
 */
package app.capture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.capture.db.CaptureEntity;

public final class PlayerContentWrapper implements Function2 {
    public final CaptureEntity info;
    public final boolean visible;
    public final String title;
    public final Function0 onAction;
    public final int flags;

    public PlayerContentWrapper(CaptureEntity info, boolean visible, String title, Function0 onAction, int flags) {
        this.info = info;
        this.visible = visible;
        this.title = title;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming change value is ignored. Instead, the stored flags are passed through
        // updateChangedFlags with the lowest bit set, the same bit the shouldExecute checks in
        // this document take as their second argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CaptureScreens.CaptureActionButton(this.info, this.visible, this.title, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
