package app.capture;

/**
 * Kind 0 sets the fixed help token; any other kind clears the state to null.
 */
public final class HelpTokenSetter implements A2.a_2 {
    public final int kind;
    public final U.X_2 state;

    public HelpTokenSetter(U.X_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                this.state.setValue("token-help");
                break;
            default:
                this.state.setValue(null);
                break;
        }
        return m2.m_2.a;
    }
}
