package app.capture;

/**
 * Both kinds flip visibility and call a() when hiding. Kind 0 calls it before setting false, while
 * kind 1 calls it after flipping.
 */
public final class VisibilityToggle implements A2.a_2 {
    public final int kind;
    public final F0.Z0_2 onHide;
    public final U.X_2 visibleState;

    public VisibilityToggle(F0.Z0_2 screenViewModel, U.X_2 mutableState, int i) {
        this.kind = i;
        this.onHide = screenViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                U.X_2 mutableState = this.visibleState;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    F0.Z0_2 screenViewModel = this.onHide;
                    // onHide may be null, and then only the flag changes.
                    if (screenViewModel != null) {
                        ((F0.w0_2) screenViewModel).a();
                    }
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return m2.m_2.a;
            default:
                U.X_2 mutableState2 = this.visibleState;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    F0.Z0_2 screenViewModel2 = this.onHide;
                    if (screenViewModel2 != null) {
                        ((F0.w0_2) screenViewModel2).a();
                    }
                }
                return m2.m_2.a;
        }
    }
}
