package app.capture;

/**
 * The two kinds differ only in the not-recording branch, where kind 1 also calls start after the
 * expand action.
 */
public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean flag;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState onExpand;
    public final androidx.compose.runtime.MutableState onToggle;

    public ToggleAction(boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int i) {
        this.kind = i;
        this.flag = z;
        this.expandedState = mutableState;
        this.onExpand = mutableState2;
        this.onToggle = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns the flag unchanged. When it is false nothing else runs.
                boolean z = this.flag;
                if (z) {
                    androidx.compose.runtime.State state = this.expandedState;
                    if (((CaptureCallbacks) state.getValue()).recording) {
                        // While recording, stop receives the inverse of the toggle value. A null
                        // toggle value throws at getClass.
                        Object value = this.onToggle.getValue();
                        value.getClass();
                        ((CaptureCallbacks) state.getValue()).stop.invoke(Boolean.valueOf(!((Boolean) value).booleanValue()));
                    } else {
                        ((kotlin.jvm.functions.Function0) this.onExpand.getValue()).invoke();
                    }
                }
                return Boolean.valueOf(z);
            default:
                boolean z2 = this.flag;
                if (z2) {
                    androidx.compose.runtime.State state2 = this.expandedState;
                    if (((CaptureCallbacks) state2.getValue()).recording) {
                        Object value2 = this.onToggle.getValue();
                        value2.getClass();
                        ((CaptureCallbacks) state2.getValue()).stop.invoke(Boolean.valueOf(!((Boolean) value2).booleanValue()));
                    } else {
                        ((kotlin.jvm.functions.Function0) this.onExpand.getValue()).invoke();
                        ((CaptureCallbacks) state2.getValue()).start.invoke();
                    }
                }
                return Boolean.valueOf(z2);
        }
    }
}
