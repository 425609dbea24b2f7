package app.capture;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Two-kind composable. Kind 0 wraps a surface around a kind 1 copy of itself, and kind 1 lays out
 * the token help page.
 */
public final class TokenScreenContent implements A2.e_2 {
    public final int kind;
    public final A2.a_2 onSubmit;
    public final x.v_2 listState;
    public final U.b0_2 sizeState;
    public final U.X_2 tokenState;

    public TokenScreenContent(A2.a_2 action, x.v_2 scrollState, U.b0_2 floatState, U.X_2 mutableState, int i) {
        this.kind = i;
        this.onSubmit = action;
        this.listState = scrollState;
        this.sizeState = floatState;
        this.tokenState = mutableState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                U.o_2 composer2 = (U.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    // The surface fills the screen and hands the same action, scroll state, scale
                    // state and offset state to the kind 1 instance it creates as content.
                    R.v2_2.a(g0.a_2.a(androidx.compose.foundation.layout.c_2.c, new A.m0_2(3, 1)), null, ((R.F_2) composer2.k(R.H_2.a)).p, 0L, 0.0f, 0.0f, null, c0.j_2.d(682397786, new TokenScreenContent(this.onSubmit, this.listState, this.sizeState, this.tokenState, 1), composer2), composer2, 12582912, 122);
                } else {
                    composer2.R();
                }
                return m2.m_2.a;
            default:
                U.o_2 composer3 = (U.o_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean shouldExecute = composer3.O(intValue2 & 1, (intValue2 & 3) != 2);
                m2.m_2 unit2 = m2.m_2.a;
                if (shouldExecute) {
                    // Outer column: header, instructions and the bottom button
                    A.d_2 top = A.j_2.c;
                    g0.h_2 horizontalAlignment = g0.c_2.m;
                    A.x_2 start = A.v_2.a(top, horizontalAlignment, composer3, 0);
                    int currentCompositeKeyHash = composer3.P;
                    U.i0_2 currentCompositionLocalScope = composer3.m();
                    g0.r_2 materialize = g0.a_2.c(composer3, g0.o_2.a);
                    E0.k_2.r.getClass();
                    E0.i_2 constructor = E0.j_2.b;
                    // Node emission, repeated for each layout below. The node is created only
                    // while inserting (O true), otherwise the existing one is reused. Then measure
                    // policy, locals, key hash and modifier are set in that order.
                    composer3.Z();
                    if (composer3.O) {
                        composer3.l(constructor);
                    } else {
                        composer3.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    U.b.x(setMeasurePolicy, composer3, start);
                    E0.h_2 setDensity = E0.j_2.e;
                    U.b.x(setDensity, composer3, currentCompositionLocalScope);
                    E0.h_2 setCompositeKeyHash = E0.j_2.g;
                    // The key hash is written only on insert or when the stored one differs.
                    if (composer3.O || !B2.k_2.a(composer3.L(), currentCompositeKeyHash)) {
                        D.p_2.m(currentCompositeKeyHash, composer3, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    U.b.x(setModifier, composer3, materialize);
                    A2.a_2 action;
                    // The header action and the bottom button run the same submit action.
                    CaptureScreens.PageHeader("如何获取 Token", null, c0.j_2.d(1936659331, new TokenHelpContent(1, action = this.onSubmit), composer3), composer3, 390, 2);
                    // Weight must be positive. The constant 1.0 always passes, so this guard never
                    // fires here.
                    if (!(1.0f > 0.0d)) {
                        B.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Scrollable inner column with the steps and the example image
                    g0.r_2 weighted = androidx.compose.foundation.layout.b.g(s1.g0_2.i(new LayoutWeightElement(1.0f, true), s1.g0_2.h(composer3), true), 16);
                    // 12 is both the gap between steps and the bottom button's padding.
                    float spacing = 12;
                    A.x_2 center = A.v_2.a(new A.g_2(spacing), horizontalAlignment, composer3, 6);
                    int currentCompositeKeyHash2 = composer3.P;
                    U.i0_2 currentCompositionLocalScope2 = composer3.m();
                    g0.r_2 materialize2 = g0.a_2.c(composer3, weighted);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.l(constructor);
                    } else {
                        composer3.j0();
                    }
                    U.b.x(setMeasurePolicy, composer3, center);
                    U.b.x(setDensity, composer3, currentCompositionLocalScope2);
                    if (composer3.O || !B2.k_2.a(composer3.L(), currentCompositeKeyHash2)) {
                        D.p_2.m(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    U.b.x(setModifier, composer3, materialize2);
                    R.D2_2.b("1. 在电脑浏览器登录 Bug 平台。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    R.D2_2.b("2. 打开开发者工具（F12），进入“网络”，选择页面加载产生的一个接口请求。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    R.D2_2.b("3. 在“标头”的请求标头中找到 Authorization，复制完整值，回到 App 粘贴保存。可包含 Bearer 前缀。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    U.S0_2 compositionLocal = R.J2_2.a;
                    P0.L_2 textStyle = ((R.I2_2) composer3.k(compositionLocal)).l;
                    R.D2_2.b("双指缩放图片、拖动查看；双击放大或复位。", null, ((R.F_2) composer3.k(R.H_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 6, 0, 65530);
                    // Clipped box holding the zoomable example image
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    // The box fills the width at a height of 340 and is clipped, so a zoomed image
                    // stays inside it.
                    g0.r_2 imageBox = V.J_2.v(androidx.compose.foundation.layout.c_2.e(fillMaxWidth, 340));
                    C0.H_2 measurePolicy = A.o_2.d(g0.c_2.e, false);
                    int currentCompositeKeyHash3 = composer3.P;
                    U.i0_2 currentCompositionLocalScope3 = composer3.m();
                    g0.r_2 materialize3 = g0.a_2.c(composer3, imageBox);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.l(constructor);
                    } else {
                        composer3.j0();
                    }
                    U.b.x(setMeasurePolicy, composer3, measurePolicy);
                    U.b.x(setDensity, composer3, currentCompositionLocalScope3);
                    if (composer3.O || !B2.k_2.a(composer3.L(), currentCompositeKeyHash3)) {
                        D.p_2.m(currentCompositeKeyHash3, composer3, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    U.b.x(setModifier, composer3, materialize3);
                    r0.b painterResource = a.a_2.C(2131165273, composer3);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    U.b0_2 floatState = this.sizeState;
                    // The same value feeds both x and y scale, so zoom is always uniform.
                    float floatValue = floatState.g();
                    float floatValue2 = floatState.g();
                    U.X_2 state = this.tokenState;
                    // Scale and offset are unpacked from the stored state into the graphics layer
                    g0.r_2 transformed = androidx.compose.foundation.gestures.a_2.f(androidx.compose.ui.graphics.a_2.b(fillMaxSize, floatValue, floatValue2, 0.0f, Float.intBitsToFloat((int) (((m0.b) state.getValue()).a >> 32)), Float.intBitsToFloat((int) (((m0.b) state.getValue()).a & 4294967295L)), 0.0f, null, false, 131044), this.listState);
                    // The gesture handler is remembered and created only on first composition. It
                    // holds the scale and offset states themselves, so it always reads current
                    // values.
                    Object rememberedValue2 = composer3.L();
                    if (rememberedValue2 == U.k_2.a) {
                        rememberedValue2 = new TouchInputHandler(floatState, state, 1);
                        composer3.g0(rememberedValue2);
                    }
                    // Unit is the pointer-input key and never changes, so recomposition does not
                    // restart the handler.
                    s1.L_2.d(painterResource, "Token 提取示例：网络请求、标头、Authorization 位置", y0.B_2.b(transformed, unit2, (PointerInputEventHandler) rememberedValue2), null, C0.i_2.b, 0.0f, composer3, 24624, 104);
                    // Closes the image box. Each p(true) must match an earlier open, innermost
                    // first.
                    composer3.p(true);
                    R.D2_2.b("图片中的旧 Token 仅作示例。请复制你自己当前登录账号的 Token；失效后在这里重新填写。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((R.I2_2) composer3.k(compositionLocal)).k, composer3, 6, 0, 65534);
                    // Closes the scrollable column. The bottom button sits outside it.
                    composer3.p(true);
                    R.L1_2.i(action, androidx.compose.foundation.layout.b.g(fillMaxWidth, spacing), false, null, null, null, CaptureScreens.bottomButtonContent, composer3, 805306416, 508);
                    // Closes the outer column.
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit2;
        }
    }
}
