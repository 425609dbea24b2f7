package app.capture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of the hold-to-talk card in the input bar, drawn by CaptureScreens.HoldToTalkContent
 * from the callbacks' recording state, the enabled flag and the cancel flag.
 */
public final class CardContent implements Function2 {
    public final CaptureCallbacks callbacks;
    public final boolean enabled;
    public final MutableState cancelState;

    public CardContent(CaptureCallbacks callbacks, boolean enabled, MutableState cancelState) {
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.cancelState = cancelState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CaptureScreens.HoldToTalkContent(callbacks, enabled, cancelState, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
