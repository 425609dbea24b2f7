package app.capture;

public final class ActionRowContent implements A2.e_2 {
    public final long durationMs;
    public final A2.a_2 onAction;
    public final boolean enabled;
    public final int flags;

    public ActionRowContent(long durationMs, A2.a_2 onAction, boolean enabled, int flags) {
        this.durationMs = durationMs;
        this.onAction = onAction;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        U.o_2 composer = (U.o_2) composerObj;
        ((Integer) changedObj).intValue();
        long durationMs = this.durationMs;
        A2.a_2 onAction = this.onAction;
        boolean enabled = this.enabled;
        // Bit 0 is ORed into the stored flags before they are passed on; the incoming changed
        // argument is only unboxed.
        int changed = U.b.A(this.flags | 1);
        CaptureScreens.ActionRow(durationMs, onAction, enabled, composer, changed);
        return m2.m_2.a;
    }
}
