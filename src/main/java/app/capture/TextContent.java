package app.capture;

public final class TextContent implements A2.e_2 {
    public final String text;
    public final g0.r_2 modifier;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;

    public TextContent(String str, g0.r_2 modifier2, boolean z, int i, int i2) {
        this.text = str;
        this.modifier = modifier2;
        this.enabled = z;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // minLines is not used as a line count here. It is ORed with 1 and passed through A as the
        // flags, while maxLines goes last.
        CaptureScreens.showCaption(this.text, this.modifier, this.enabled, (U.o_2) obj, U.b.A(this.minLines | 1), this.maxLines);
        return m2.m_2.a;
    }
}
