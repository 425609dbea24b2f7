package app.capture;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The "ready" source of the hold-to-talk gesture (as PatrolAction 0): runs the action the first
 * state holds, if any, then starts the recording through the callbacks the second state holds and
 * answers whether it started.
 */
public final class RecordReadyAction implements Function0 {
    public final int kind;
    public final MutableState beforeState;
    public final MutableState callbacksState;

    public RecordReadyAction(MutableState beforeState, MutableState callbacksState, int kind) {
        this.kind = kind;
        this.beforeState = beforeState;
        this.callbacksState = callbacksState;
    }

    @Override
    public final Object invoke() {
        Object before = this.beforeState.getValue();
        if (before instanceof Function0) {
            ((Function0) before).invoke();
        }
        Boolean started = (Boolean) ((CaptureCallbacks) this.callbacksState.getValue()).start.invoke();
        return started;
    }
}
