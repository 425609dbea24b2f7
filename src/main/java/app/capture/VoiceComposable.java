package app.capture;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.capture.db.SessionRecord;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One composable body per instance, picked by kind in i(); the three Object fields hold different
 * types per kind, so each case must cast them in the same order its constructor stored them.
 */
public final class VoiceComposable implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int kind;

    /**
     * Builds kind 3, which the default branch handles, so any kind value without a case of its own
     * also lands there.
     */
    public VoiceComposable(boolean flag, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, c0.d_2 content, int mask) {
        this.kind = 3;
        this.flag = flag;
        this.first = callback;
        this.second = action;
        this.third = content;
    }

    public VoiceComposable(androidx.compose.runtime.MutableState expandedState, boolean flag, kotlin.jvm.functions.Function1 onToggle, SessionRecord sessionRecord) {
        this.kind = 2;
        this.first = expandedState;
        this.flag = flag;
        this.second = onToggle;
        this.third = sessionRecord;
    }

    public VoiceComposable(androidx.compose.runtime.MutableFloatState gestureState, androidx.compose.runtime.State levelState, boolean flag, androidx.compose.runtime.MutableLongState elapsedState) {
        this.kind = 0;
        this.first = gestureState;
        this.second = levelState;
        this.flag = flag;
        this.third = elapsedState;
    }

    public VoiceComposable(boolean flag, PressState pressState, androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState keyboardState) {
        this.kind = 1;
        this.flag = flag;
        this.first = pressState;
        this.second = cancelState;
        this.third = keyboardState;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        g0.o_2 modifier = g0.o_2.a;
        U.S_2 empty = U.k_2.a;
        boolean flag = this.flag;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            // Recording status row: an icon, a level drawing sized 72 by 28, then either the
            // cancel hint or the elapsed time.
            case 0: {
                androidx.compose.runtime.MutableFloatState gestureState = (androidx.compose.runtime.MutableFloatState) this.first;
                androidx.compose.runtime.State levelState = (androidx.compose.runtime.State) this.second;
                androidx.compose.runtime.MutableLongState elapsedState = (androidx.compose.runtime.MutableLongState) this.third;
                U.o_2 composer = (U.o_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0.r_2 rowModifier = PaddingKt.h(modifier, 16, 10);
                    g0.i_2 centerVertically = g0.c_2.k;
                    A.b start = A.j_2.a;
                    A.Z_2 rowPolicy = A.X_2.a(new A.g_2(8), centerVertically, composer, 54);
                    int keyHash = composer.P;
                    U.i0_2 localMap = composer.m();
                    g0.r_2 materialized = g0.a_2.c(composer, rowModifier);
                    E0.k_2.r.getClass();
                    E0.i_2 constructor = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    U.b.x(E0.j_2.f, composer, rowPolicy);
                    U.b.x(E0.j_2.e, composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                        D.p_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    U.b.x(E0.j_2.d, composer, materialized);
                    s0.f_2 icon = w0.c_2.p();
                    long color = CaptureColors.highlight;
                    R.f0_2.b(icon, null, null, color, composer, 3120, 4);
                    g0.r_2 levelSize = SizeKt.l(modifier, 72, 28);
                    Object semanticsBlock = composer.L();
                    // The semantics block is created once and reused on later recompositions; it
                    // depends on no state.
                    if (semanticsBlock == empty) {
                        semanticsBlock = new I2.j_2(17);
                        composer.g0(semanticsBlock);
                    }
                    g0.r_2 levelModifier = M0.m_2.a(levelSize, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                    // Both flags are ORed without short-circuit so both checks always run; the
                    // draw block is rebuilt whenever either state object changes identity.
                    boolean stateChanged = composer.g(gestureState) | composer.g(levelState);
                    Object drawBlock = composer.L();
                    if (stateChanged || drawBlock == empty) {
                        drawBlock = new app.capture.db.DbWorkBlock(3, gestureState, levelState);
                        composer.g0(drawBlock);
                    }
                    s1.L_2.a(0, (kotlin.jvm.functions.Function1) drawBlock, composer, levelModifier);
                    String text;
                    if (flag) {
                        text = "松开取消 · 下滑恢复";
                    } else {
                        // The elapsed value is split into minutes and seconds, for example 125
                        // gives minutes 2 and seconds 5, shown as 02:05.
                        Object[] args = new Object[2];
                        long elapsed = elapsedState.g();
                        long secondsPerMinute = 60;
                        args[0] = Long.valueOf(elapsed / secondsPerMinute);
                        args[1] = Long.valueOf(elapsedState.g() % secondsPerMinute);
                        text = String.format("正在录音 %02d:%02d", Arrays.copyOf(args, 2));
                    }
                    // While flag is set, the text takes the theme color in place of the highlight
                    // color used by the icon.
                    if (flag) {
                        composer.W(-1258656237);
                        color = ((R.F_2) composer.k(R.H_2.a)).z;
                        composer.p(false);
                    } else {
                        composer.W(-1258655543);
                        composer.p(false);
                    }
                    R.D2_2.b(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((R.I2_2) composer.k(R.J2_2.a)).k, composer, 0, 0, 65530);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Push-to-talk label column; the icon appears only while flag is false.
            case 1: {
                PressState pressState = (PressState) this.first;
                androidx.compose.runtime.State cancelState = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.State keyboardState = (androidx.compose.runtime.MutableState) this.third;
                U.o_2 composer = (U.o_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0.r_2 columnModifier = PaddingKt.g(modifier, 8);
                    g0.h_2 centerHorizontally = g0.c_2.n;
                    A.x_2 columnPolicy = A.v_2.a(A.j_2.d, centerHorizontally, composer, 54);
                    int keyHash = composer.P;
                    U.i0_2 localMap = composer.m();
                    g0.r_2 materialized = g0.a_2.c(composer, columnModifier);
                    E0.k_2.r.getClass();
                    E0.i_2 constructor = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    U.b.x(E0.j_2.f, composer, columnPolicy);
                    U.b.x(E0.j_2.e, composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                        D.p_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    U.b.x(E0.j_2.d, composer, materialized);
                    // Both branches open a group that is closed right after, so the group nesting
                    // stays balanced either way.
                    if (!flag) {
                        composer.W(-1011949048);
                        R.f0_2.b(w0.c_2.p(), null, SizeKt.k(modifier, 24), 0L, composer, 432, 8);
                    } else {
                        composer.W(-1315342773);
                    }
                    composer.p(false);
                    // The cancel state matters only while pressed; when not pressed the label is
                    // always the hold-to-talk prompt.
                    R.D2_2.b(pressState.pressed
                            ? ((Boolean) cancelState.getValue()).booleanValue() ? "松开取消" : "松开发送"
                            : "按住说话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                    String hint = ((Boolean) keyboardState.getValue()).booleanValue() ? "轻点收起" : "轻点打字";
                    P0.L_2 hintStyle = ((R.I2_2) composer.k(R.J2_2.a)).o;
                    // The hint uses the highlight color only while flag is set.
                    R.D2_2.b(hint, null, flag ? CaptureColors.highlight : n0.o_2.c, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, hintStyle, composer, 0, 0, 65530);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Collapsible session header: a clickable row holding a weighted text column and an
            // expand or collapse icon.
            case 2: {
                androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) this.first;
                kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) this.second;
                SessionRecord sessionRecord = (SessionRecord) this.third;
                U.o_2 composer = (U.o_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    FillElement fillMaxSize = SizeKt.a;
                    boolean expandedChanged = composer.g(expandedState);
                    Object semanticsBlock = composer.L();
                    // Rebuilt only when the expanded state object changes; otherwise the cached
                    // block is reused.
                    if (expandedChanged || semanticsBlock == empty) {
                        semanticsBlock = new StateSetterLambda(expandedState, 11);
                        composer.g0(semanticsBlock);
                    }
                    g0.r_2 semanticsModifier = M0.m_2.a(fillMaxSize, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                    // The click action captures flag, onToggle and expandedState, so a change in
                    // any of them must rebuild it.
                    boolean inputsChanged = composer.h(flag) | composer.g(onToggle) | composer.g(expandedState);
                    Object clickAction = composer.L();
                    if (inputsChanged || clickAction == empty) {
                        clickAction = new ToggleAction2(1, onToggle, expandedState, flag);
                        composer.g0(clickAction);
                    }
                    g0.r_2 rowModifier = PaddingKt.g(androidx.compose.foundation.a_2.d(semanticsModifier, false,
                            null, (kotlin.jvm.functions.Function0) clickAction, 7), 16);
                    g0.i_2 centerVertically = g0.c_2.k;
                    A.Z_2 rowPolicy = A.X_2.a(A.j_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    U.i0_2 localMap = composer.m();
                    g0.r_2 materialized = g0.a_2.c(composer, rowModifier);
                    E0.k_2.r.getClass();
                    E0.i_2 constructor = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    U.b.x(setMeasurePolicy, composer, rowPolicy);
                    E0.h_2 setLocalMap = E0.j_2.e;
                    U.b.x(setLocalMap, composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                        D.p_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    U.b.x(setModifier, composer, materialized);
                    if (!(1.0F > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set makes the column take all remaining row width,
                    // pushing the icon to the end of the row.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    A.x_2 columnPolicy = A.v_2.a(A.j_2.c, g0.c_2.m, composer, 0);
                    int columnKeyHash = composer.P;
                    U.i0_2 columnLocalMap = composer.m();
                    g0.r_2 columnMaterialized = g0.a_2.c(composer, element);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    U.b.x(setMeasurePolicy, composer, columnPolicy);
                    U.b.x(setLocalMap, composer, columnLocalMap);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                        D.p_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    U.b.x(setModifier, composer, columnMaterialized);
                    // Title falls back from title to displayName to label, then to a fixed default
                    // when all three are null.
                    String title = sessionRecord.title;
                    if (title == null) {
                        title = sessionRecord.displayName;
                        if (title == null) {
                            title = sessionRecord.label;
                            if (title == null) {
                                title = "测试巡检";
                            }
                        }
                    }
                    U.S0_2 typography = R.J2_2.a;
                    R.D2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((R.I2_2) composer.k(typography)).i, composer, 0, 0, 65534);
                    // The pattern yields month, day, hour and minute, for example 03月07日 14:05.
                    String time = CaptureScreens.formatTime(sessionRecord.timestamp, "MM月dd日 HH:mm");
                    P0.L_2 timeStyle = ((R.I2_2) composer.k(typography)).l;
                    R.D2_2.b(time, null, ((R.F_2) composer.k(R.H_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, timeStyle, composer, 0, 0, 65530);
                    // Closes the inner column; the row opened earlier is closed after the icon.
                    composer.p(true);
                    // icon vectors are built once and cached
                    s0.f_2 icon;
                    // Each vector is built on first use, stored in a static field and reused; the
                    // path coordinates are in the 24 by 24 viewport given to the builder.
                    if ((Boolean) expandedState.getValue()) {
                        icon = D2.a_2.e;
                        if (icon == null) {
                            s0.e_2 builder = new s0.e_2("Filled.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = s0.G_2.a;
                            n0.H_2 fill = new n0.H_2(n0.o_2.b);
                            ArrayList path = new ArrayList<>(32);
                            path.add(new s0.n_2(12.0F, 8.0F));
                            path.add(new s0.u_2(-6.0F, 6.0F));
                            path.add(new s0.u_2(1.41F, 1.41F));
                            path.add(new s0.m_2(12.0F, 10.83F));
                            path.add(new s0.u_2(4.59F, 4.58F));
                            path.add(new s0.m_2(18.0F, 14.0F));
                            path.add(s0.j_2.c);
                            s0.e_2.a(builder, path, fill);
                            icon = builder.b();
                            D2.a_2.e = icon;
                        }
                    } else {
                        icon = a.a_2.e;
                        if (icon == null) {
                            s0.e_2 builder = new s0.e_2("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = s0.G_2.a;
                            n0.H_2 fill = new n0.H_2(n0.o_2.b);
                            ArrayList path = new ArrayList<>(32);
                            path.add(new s0.n_2(16.59F, 8.59F));
                            path.add(new s0.m_2(12.0F, 13.17F));
                            path.add(new s0.m_2(7.41F, 8.59F));
                            path.add(new s0.m_2(6.0F, 10.0F));
                            path.add(new s0.u_2(6.0F, 6.0F));
                            path.add(new s0.u_2(6.0F, -6.0F));
                            path.add(s0.j_2.c);
                            s0.e_2.a(builder, path, fill);
                            icon = builder.b();
                            a.a_2.e = icon;
                        }
                    }
                    // The content description follows the expanded state, so it always describes
                    // what a tap will do.
                    R.f0_2.b(icon,
                            ((Boolean) expandedState.getValue()).booleanValue() ? "收起巡检" : "展开巡检", null, 0L,
                            composer, 0, 12);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            // The incoming changed value is unboxed but not used; a fixed value is passed on
            // instead.
            default: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                c0.d_2 content = (c0.d_2) this.third;
                U.o_2 composer = (U.o_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = U.b.A(3073);
                CaptureScreens.ToggleSection(this.flag, callback, action, content, composer, changed);
                return unit;
            }
        }
    }
}
