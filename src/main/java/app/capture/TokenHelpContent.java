package app.capture;

/**
 * Composable content lambda. Kind 0 shows the button's text in the theme style. Every other kind
 * shows a header action button that runs the given action.
 */
public final class TokenHelpContent implements A2.f_2 {
    public final int kind;
    public final Object content;

    public TokenHelpContent(int i, Object obj) {
        this.kind = i;
        this.content = obj;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String str = (String) this.content;
                A.a0_2 buttonScope = (A.a0_2) obj;
                U.o_2 composer = (U.o_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                B2.k_2.e(buttonScope, "$this$Button");
                // Content is emitted only when O allows it for these flags. Otherwise R skips the
                // group and keeps its previous output.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    R.D2_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((R.I2_2) composer.k(R.J2_2.a)).k, composer, 0, 0, 65534);
                } else {
                    composer.R();
                }
                return m2.m_2.a;
            default:
                A2.a_2 action = (A2.a_2) this.content;
                A.a0_2 buttonScope2 = (A.a0_2) obj;
                U.o_2 composer2 = (U.o_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                B2.k_2.e(buttonScope2, "$this$PageHeader");
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    R.L1_2.e(action, null, false, null, CaptureScreens.headerActionContent, composer2, 196608, 30);
                } else {
                    composer2.R();
                }
                return m2.m_2.a;
        }
    }
}
