package app.capture;

/**
 * kind 0 renders ValueRow, any other kind SettingsRow, with the same title and subtitle. The
 * incoming changed argument is ignored and U.b.A(7) is passed instead.
 */
public final class TextRowComposable implements A2.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;

    public TextRowComposable(int flags, int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                CaptureScreens.ValueRow(this.title, this.subtitle, (U.o_2) composer, U.b.A(7));
                return m2.m_2.a;
            default:
                CaptureScreens.SettingsRow(this.title, this.subtitle, (U.o_2) composer, U.b.A(7));
                return m2.m_2.a;
        }
    }
}
