package app.capture;

public final class LabeledActionContent implements A2.e_2 {
    public final String $title;
    public final String $subtitle;
    public final s0.f_2 $icon;
    public final boolean $selected;
    public final A2.e_2 $content;
    public final A2.a_2 $onClick;
    public final int $$changed;
    public final int $$default;

    public LabeledActionContent(String title, String subtitle, s0.f_2 icon, boolean selected, A2.e_2 content, A2.a_2 onClick, int changed, int defaults) {
        $title = title;
        $subtitle = subtitle;
        $icon = icon;
        $selected = selected;
        $content = content;
        $onClick = onClick;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        // The cast throws if the changed argument is null or not an Integer, although its value is
        // not used.
        U.o_2 composer = (U.o_2) composerObj;
        ((Integer) changedObj).intValue();
        String title = $title;
        String subtitle = $subtitle;
        s0.f_2 icon = $icon;
        boolean selected = $selected;
        A2.e_2 content = $content;
        A2.a_2 onClick = $onClick;
        // Bit 0 is set on the stored changed flags, while the defaults mask is passed on
        // unchanged.
        int changed = U.b.A($$changed | 1);
        int defaults = $$default;
        CaptureScreens.LabeledAction(title, subtitle, icon, selected, content, onClick, composer, changed, defaults);
        return m2.m_2.a;
    }
}
