package app.capture;

public final class TokenSubmitAction implements A2.a_2 {
    public final int kind;
    public final U.X_2 primaryState;
    public final U.X_2 secondaryState;

    public TokenSubmitAction(U.X_2 mutableState, U.X_2 mutableState2, int i) {
        this.kind = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                ((A2.a_2) this.primaryState.getValue()).c();
                // The stored action runs first, then start's Boolean is returned. A null result
                // throws at getClass.
                Boolean bool = (Boolean) ((CaptureCallbacks) this.secondaryState.getValue()).start.c();
                bool.getClass();
                return bool;
            case 1:
                // Copies the current sync id into the second state.
                sync.SyncState syncState = (sync.SyncState) this.primaryState.getValue();
                B2.k_2.b(syncState);
                String str = syncState.id;
                this.secondaryState.setValue(str);
                return m2.m_2.a;
            default:
                // The default kind clears the flag and sets the second state to "end".
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue("end");
                return m2.m_2.a;
        }
    }
}
