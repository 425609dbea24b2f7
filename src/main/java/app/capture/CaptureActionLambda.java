package app.capture;

/**
 * kind 0 sets a description and an action backed by ToggleAction2 kind 0. Any other kind stores
 * layout coordinates and, when checked, passes the transformed coordinates to the callback.
 */
public final class CaptureActionLambda implements A2.c_2 {
    public final int kind;
    public final boolean checked;
    public final Object target;
    public final U.X_2 stateHolder;

    public CaptureActionLambda(boolean checked, Object target, U.X_2 stateHolder, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.target = target;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object k(Object value) {
        switch (this.kind) {
            case 0:
                F0.Z0_2 controller = (F0.Z0_2) this.target;
                M0.k_2 semantics = (M0.k_2) value;
                M0.u_2.d(semantics, "\u6309\u4f4f\u8bf4\u8bdd\uff0c\u8f7b\u70b9\u6253\u5b57");
                ToggleAction2 callback = new ToggleAction2(0, controller, this.stateHolder, this.checked);
                semantics.f(M0.j_2.b, new M0.a_2(null, callback));
                return m2.m_2.a;
            default:
                A2.c_2 onPositioned = (A2.c_2) this.target;
                C0.r_2 coordinates = (C0.r_2) value;
                U.X_2 mutableState = this.stateHolder;
                // Coordinates are stored on every call, before and independent of the checked
                // callback.
                mutableState.setValue(coordinates);
                if (this.checked) {
                    onPositioned.k(C0.c0_2.f(coordinates).u(coordinates, true));
                }
                return m2.m_2.a;
        }
    }
}
