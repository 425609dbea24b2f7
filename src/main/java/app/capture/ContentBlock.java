package app.capture;

/**
 * Forwards its fields to SelectableChip with fixed flags. The last constructor argument is
 * ignored.
 */
public final class ContentBlock implements A2.e_2 {
    public final String text;
    public final boolean enabled;
    public final g0.r_2 modifier;
    public final boolean active;
    public final A2.a_2 onClick;

    public ContentBlock(String str, boolean z, g0.r_2 modifier2, boolean z2, A2.a_2 action, int i) {
        this.text = str;
        this.enabled = z;
        this.modifier = modifier2;
        this.active = z2;
        this.onClick = action;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CaptureScreens.SelectableChip(this.text, this.enabled, this.modifier, this.active, this.onClick, (U.o_2) obj, U.b.A(3079));
        return m2.m_2.a;
    }
}
