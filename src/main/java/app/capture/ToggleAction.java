/*
 * Builds a no-argument handler that acts only when the stored flag is true. It then either stops
 * an ongoing recording or runs the stored action, reading the recording status and callbacks from
 * callbacksState at call time. It returns the flag itself as a Boolean, so with the flag false it
 * makes no calls and returns false. Any kind other than 0 takes the second branch.
 */
package app.capture;

/**
 * The two kinds differ only in the not-recording branch, where kind 1 also calls start after the
 * stored action.
 */
public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean flag;
    public final androidx.compose.runtime.MutableState callbacksState;
    public final androidx.compose.runtime.MutableState actionState;
    public final androidx.compose.runtime.MutableState cancelState;

    public ToggleAction(boolean flag, androidx.compose.runtime.MutableState callbacksState, androidx.compose.runtime.MutableState actionState, androidx.compose.runtime.MutableState cancelState, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callbacksState = callbacksState;
        this.actionState = actionState;
        this.cancelState = cancelState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                // The states are read only inside this call, so changes made to them after
                // construction are seen here.
                if (z) {
                    androidx.compose.runtime.State state = this.callbacksState;
                    if (((CaptureCallbacks) state.getValue()).recording) {
                        // While recording, stop receives the inverse of the cancel value. A null
                        // cancel value throws at getClass.
                        Object value = this.cancelState.getValue();
                        value.getClass();
                        ((CaptureCallbacks) state.getValue()).stop.invoke(Boolean.valueOf(!((Boolean) value).booleanValue()));
                    } else {
                        ((kotlin.jvm.functions.Function0) this.actionState.getValue()).invoke();
                    }
                }
                // The flag is returned unchanged whatever stop or the action did, so the result
                // says only whether anything was attempted.
                return Boolean.valueOf(z);
            default:
                boolean z2 = this.flag;
                if (z2) {
                    androidx.compose.runtime.State state2 = this.callbacksState;
                    if (((CaptureCallbacks) state2.getValue()).recording) {
                        Object value2 = this.cancelState.getValue();
                        // As in kind 0, a cancel value of true sends false to stop, and false
                        // sends true.
                        value2.getClass();
                        ((CaptureCallbacks) state2.getValue()).stop.invoke(Boolean.valueOf(!((Boolean) value2).booleanValue()));
                    } else {
                        ((kotlin.jvm.functions.Function0) this.actionState.getValue()).invoke();
                        ((CaptureCallbacks) state2.getValue()).start.invoke();
                    }
                }
                return Boolean.valueOf(z2);
        }
    }
}
