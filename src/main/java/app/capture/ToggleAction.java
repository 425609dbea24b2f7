package app.capture;

/**
 * The two kinds differ only in the not-recording branch, where kind 1 also calls start after the
 * expand action.
 */
public final class ToggleAction implements A2.a_2 {
    public final int kind;
    public final boolean flag;
    public final U.X_2 expandedState;
    public final U.X_2 onExpand;
    public final U.X_2 onToggle;

    public ToggleAction(boolean z, U.X_2 mutableState, U.X_2 mutableState2, U.X_2 mutableState3, int i) {
        this.kind = i;
        this.flag = z;
        this.expandedState = mutableState;
        this.onExpand = mutableState2;
        this.onToggle = mutableState3;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // Returns the flag unchanged. When it is false nothing else runs.
                boolean z = this.flag;
                if (z) {
                    U.R0_2 state = this.expandedState;
                    if (((CaptureCallbacks) state.getValue()).recording) {
                        // While recording, stop receives the inverse of the toggle value. A null
                        // toggle value throws at getClass.
                        Object value = this.onToggle.getValue();
                        value.getClass();
                        ((CaptureCallbacks) state.getValue()).stop.k(Boolean.valueOf(!((Boolean) value).booleanValue()));
                    } else {
                        ((A2.a_2) this.onExpand.getValue()).c();
                    }
                }
                return Boolean.valueOf(z);
            default:
                boolean z2 = this.flag;
                if (z2) {
                    U.R0_2 state2 = this.expandedState;
                    if (((CaptureCallbacks) state2.getValue()).recording) {
                        Object value2 = this.onToggle.getValue();
                        value2.getClass();
                        ((CaptureCallbacks) state2.getValue()).stop.k(Boolean.valueOf(!((Boolean) value2).booleanValue()));
                    } else {
                        ((A2.a_2) this.onExpand.getValue()).c();
                        ((CaptureCallbacks) state2.getValue()).start.c();
                    }
                }
                return Boolean.valueOf(z2);
        }
    }
}
