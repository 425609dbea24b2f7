package app.capture;

/**
 * kind 0 flips the flag only when unchecked and always returns TRUE. kind 1 sends FALSE when
 * checked, else flips the flag. Other kinds send FALSE when checked, else run the action.
 */
public final class ToggleAction2 implements A2.a_2 {
    public final int kind;
    public final boolean checked;
    public final Object stateHolder;
    public final Object target;

    public ToggleAction2(int kind, Object target, Object stateHolder, boolean checked) {
        this.kind = kind;
        this.checked = checked;
        this.target = target;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                F0.Z0_2 controller = (F0.Z0_2) this.target;
                U.X_2 mutableState = (U.X_2) this.stateHolder;
                if (!this.checked) {
                    // The state must hold a non-null Boolean; null fails on unboxing.
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                    // a() is called only once the flag has become false; with a null controller
                    // only the flag flips.
                    if (!((Boolean) mutableState.getValue()).booleanValue() && controller != null) {
                        ((F0.w0_2) controller).a();
                    }
                }
                return Boolean.TRUE;
            case 1:
                A2.c_2 callback = (A2.c_2) this.target;
                U.X_2 mutableState2 = (U.X_2) this.stateHolder;
                if (this.checked) {
                    callback.k(Boolean.FALSE);
                } else {
                    mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                }
                return m2.m_2.a;
            default:
                A2.c_2 callback2 = (A2.c_2) this.target;
                A2.a_2 action = (A2.a_2) this.stateHolder;
                if (this.checked) {
                    callback2.k(Boolean.FALSE);
                } else {
                    action.c();
                }
                return m2.m_2.a;
        }
    }
}
