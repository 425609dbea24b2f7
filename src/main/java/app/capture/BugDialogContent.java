package app.capture;

import app.capture.db.MessageEntity;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable lambda bodies for the bug and inspection screens; index selects the content.
public final class BugDialogContent implements Function2 {

    /**
     * Selects the content shown by invoke. Values 0 to 28 each have their own case. Any other
     * value, including a negative one, falls to the default text.
     */
    public final int index;

    public BugDialogContent(int i) {
        this.index = 1;
    }

    /**
     * The byte is never read. It only separates this overload from the single-argument
     * constructor.
     */
    public BugDialogContent(int i, byte b) {
        this.index = i;
    }

    /**
     * The argument types depend on index. Case 0 takes an Integer and a MessageEntity and returns
     * the message id. Every other case takes the composer and an Integer of change flags and
     * returns Unit. Passing the wrong types throws ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read on every call, but only cases 15, 16 and 24 to 26 use it.
        g0.o_2 modifierCompanion = g0.o_2.a;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                ((Integer) obj).intValue();
                MessageEntity message = (MessageEntity) obj2;
                // A null message throws here, before messageId is read.
                Intrinsics.checkNotNullParameter(message, "message");
                return message.messageId;
            }
            case 1: {
                U.o_2 composer = (U.o_2) obj;
                ((Integer) obj2).getClass();
                CaptureScreens.Screen(U.b.A(1), composer);
                return unit;
            }
            case 2: {
                U.o_2 composer = (U.o_2) obj;
                // Only the two low bits of changed decide whether to skip. With changed = 2 (0b10)
                // the second argument to O is false. With 0, 1 or 3 it is true. Bit 0 is passed on
                // separately.
                int changed = (Integer) obj2;
                // Skips emitting when the group is unchanged.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Every plain-text case passes these same trailing arguments, and only the
                    // string differs. A new text case can copy this call and change the string
                    // alone.
                    R.D2_2.b("\u6838\u5bf9\u5e73\u53f0\u53d1\u5e03\u7ed3\u679c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u5df2\u521b\u5efa\u7684 Bug \u7f16\u53f7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u8f93\u5165\u8865\u5145\u4fe1\u606f\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u62cd\u7167", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.f0_2.b(a.a_2.s(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 7: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u5f55\u89c6\u9891", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u4ece\u7cfb\u7edf\u76f8\u518c\u9009\u62e9\u56fe\u7247\u6216\u89c6\u9891", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.f0_2.b(w0.c_2.v(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u9009\u53d6\u56fe\u7247", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The field is static on a.a_2, so every instance and every call shares one
                    // vector. Edits to the path below take effect only while the field is still
                    // null.
                    s0.f_2 icon = a.a_2.i;
                    // Builds and caches the icon on first use.
                    if (icon == null) {
                        s0.e_2 builder = new s0.e_2("Filled.PhotoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = s0.G_2.a;
                        n0.H_2 fill = new n0.H_2(n0.o_2.b);
                        l1.d_2 path = new l1.d_2(8);
                        path.O(22.0F, 16.0F);
                        path.M(22.0F, 4.0F);
                        path.B(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.M(8.0F, 2.0F);
                        path.B(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.Y(12.0F);
                        path.B(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.K(12.0F);
                        path.B(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.y();
                        path.O(11.0F, 12.0F);
                        path.N(2.03F, 2.71F);
                        path.M(16.0F, 11.0F);
                        path.N(4.0F, 5.0F);
                        path.M(8.0F, 16.0F);
                        path.N(3.0F, -4.0F);
                        path.y();
                        path.O(2.0F, 6.0F);
                        path.Y(14.0F);
                        path.B(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.K(14.0F);
                        path.Y(-2.0F);
                        path.M(4.0F, 20.0F);
                        path.M(4.0F, 6.0F);
                        path.M(2.0F, 6.0F);
                        path.y();
                        s0.e_2.a(builder, (ArrayList) path.b_2, fill);
                        icon = builder.b();
                        a.a_2.i = icon;
                    }
                    R.f0_2.b(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 12: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u786e\u8ba4\u8fd9\u6761 Bug\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u786e\u8ba4\u540e\u5c06\u63d0\u4ea4\u53d1\u5e03\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.f0_2.b(D2.a_2.s(), "\u5173\u95ed\u9884\u89c8", null, n0.o_2.c, composer, 3120, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 15: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Two layout nodes are emitted, the second nested inside the first. Each one
                    // is opened below and closed by one composer.p(true), inner first.
                    g0.r_2 modifierG = androidx.compose.foundation.layout.b.g(modifierCompanion, 12);
                    A.b arrangement = A.j_2.a;
                    A.x_2 measurePolicyA = A.v_2.a(new A.g_2(4), g0.c_2.m, composer, 6);
                    int i = composer.P;
                    U.i0_2 compositionContextM = composer.m();
                    g0.r_2 modifierC = g0.a_2.c(composer, modifierG);
                    E0.k_2.r.getClass();
                    E0.i_2 composeUiNodeConstructor = E0.j_2.b;
                    composer.Z();
                    // composer.O chooses between creating the node with the constructor and
                    // reusing the existing one. The setters that follow run on both paths.
                    if (composer.O) {
                        composer.l(composeUiNodeConstructor);
                    } else {
                        composer.j0();
                    }
                    E0.h_2 policySetter = E0.j_2.f;
                    U.b.x(policySetter, composer, measurePolicyA);
                    E0.h_2 localsSetter = E0.j_2.e;
                    U.b.x(localsSetter, composer, compositionContextM);
                    E0.h_2 hashSetter = E0.j_2.g;
                    // The hash is written only on insertion or when the stored value differs from
                    // i, so an unchanged recomposition skips the write.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), i)) {
                        D.p_2.m(i, composer, i, hashSetter);
                    }
                    E0.h_2 modifierSetter = E0.j_2.d;
                    U.b.x(modifierSetter, composer, modifierC);
                    g0.i_2 alignment = g0.c_2.k;
                    A.Z_2 measurePolicyA2 = A.X_2.a(new A.g_2(8), alignment, composer, 54);
                    int i2 = composer.P;
                    U.i0_2 compositionContextM2 = composer.m();
                    g0.r_2 modifierC2 = g0.a_2.c(composer, modifierCompanion);
                    composer.Z();
                    if (composer.O) {
                        composer.l(composeUiNodeConstructor);
                    } else {
                        composer.j0();
                    }
                    U.b.x(policySetter, composer, measurePolicyA2);
                    U.b.x(localsSetter, composer, compositionContextM2);
                    // Same insertion-or-changed test as for the outer node, but against i2 read
                    // after the outer node was opened.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), i2)) {
                        D.p_2.m(i2, composer, i2, hashSetter);
                    }
                    U.b.x(modifierSetter, composer, modifierC2);
                    s0.f_2 imageVectorW = a.a_2.w();
                    g0.r_2 modifierK = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 24);
                    U.S0_2 colorSchemeLocal = R.H_2.a;
                    // The icon and the title below both take colour w from the same scheme, so
                    // they always match.
                    R.f0_2.b(imageVectorW, null, modifierK, ((R.F_2) composer.k(colorSchemeLocal)).w, composer, 432, 0);
                    U.S0_2 typographyLocal = R.J2_2.a;
                    P0.L_2 titleStyle = ((R.I2_2) composer.k(typographyLocal)).g;
                    T0.l fontWeight = T0.l.e;
                    R.D2_2.b("\u5f85\u4f60\u786e\u8ba4", null, ((R.F_2) composer.k(colorSchemeLocal)).w, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65498);
                    // Closes the inner node holding the icon and title. The body text below sits
                    // only in the outer node.
                    composer.p(true);
                    P0.L_2 bodyStyle = ((R.I2_2) composer.k(typographyLocal)).l;
                    R.D2_2.b("\u8bf7\u6838\u5bf9\u4e0b\u65b9 Bug \u4fe1\u606f\uff0c\u786e\u8ba4\u65e0\u8bef\u540e\u70b9\u51fb\u5e95\u90e8\u201c\u786e\u8ba4\u201d\u3002", null, ((R.F_2) composer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    // Closes the outer node opened first in this case.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 16: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Same lazy caching as case 11, but the commands go straight into a list with
                    // room for 32 entries.
                    s0.f_2 icon = w0.c_2.i;
                    if (icon == null) {
                        s0.e_2 builder = new s0.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = s0.G_2.a;
                        n0.H_2 fill = new n0.H_2(n0.o_2.b);
                        ArrayList list = new ArrayList<>(32);
                        list.add(new s0.n_2(8.0F, 5.0F));
                        list.add(new s0.z_2(14.0F));
                        list.add(new s0.u_2(11.0F, -7.0F));
                        list.add(s0.j_2.c);
                        s0.e_2.a(builder, list, fill);
                        icon = builder.b();
                        w0.c_2.i = icon;
                    }
                    R.f0_2.b(icon, "\u64ad\u653e\u89c6\u9891", androidx.compose.foundation.layout.b.g(modifierCompanion, 8), n0.o_2.c, composer, 3504, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Cached in w0.c_2.a_3, a different field from case 16, so the two icons never
                    // overwrite each other.
                    s0.f_2 icon = w0.c_2.a_3;
                    if (icon == null) {
                        s0.e_2 builder = new s0.e_2("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = s0.G_2.a;
                        n0.H_2 fill = new n0.H_2(n0.o_2.b);
                        l1.d_2 path = new l1.d_2(8);
                        path.O(20.0F, 11.0F);
                        path.J(7.83F);
                        path.N(5.59F, -5.59F);
                        path.M(12.0F, 4.0F);
                        path.N(-8.0F, 8.0F);
                        path.N(8.0F, 8.0F);
                        path.N(1.41F, -1.41F);
                        path.M(7.83F, 13.0F);
                        path.J(20.0F);
                        path.Y(-2.0F);
                        path.y();
                        s0.e_2.a(builder, (ArrayList) path.b_2, fill);
                        icon = builder.b();
                        w0.c_2.a_3 = icon;
                    }
                    R.f0_2.b(icon, "\u8fd4\u56de\u5de1\u68c0", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 18: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Shows the same text as case 4. Editing one string leaves the other
                    // unchanged.
                    R.D2_2.b("\u8f93\u5165\u8865\u5145\u4fe1\u606f\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 19: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Cached in D2.a_2.h. Like the other cached icons, it is built only while that
                    // field is null.
                    s0.f_2 icon = D2.a_2.h;
                    if (icon == null) {
                        s0.e_2 builder = new s0.e_2("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = s0.G_2.a;
                        n0.H_2 fill = new n0.H_2(n0.o_2.b);
                        l1.d_2 path = new l1.d_2(8);
                        path.O(12.0F, 8.0F);
                        path.B(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.S(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.S(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.S(0.9F, 2.0F, 2.0F, 2.0F);
                        path.y();
                        path.O(12.0F, 10.0F);
                        path.B(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.S(0.9F, 2.0F, 2.0F, 2.0F);
                        path.S(2.0F, -0.9F, 2.0F, -2.0F);
                        path.S(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.y();
                        path.O(12.0F, 16.0F);
                        path.B(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.S(0.9F, 2.0F, 2.0F, 2.0F);
                        path.S(2.0F, -0.9F, 2.0F, -2.0F);
                        path.S(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.y();
                        s0.e_2.a(builder, (ArrayList) path.b_2, fill);
                        icon = builder.b();
                        D2.a_2.h = icon;
                    }
                    R.f0_2.b(icon, "\u5de1\u68c0\u64cd\u4f5c", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 20: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u65b0\u5efa\u5de1\u68c0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 21: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u7ed3\u675f\u5f53\u524d\u5de1\u68c0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 22: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u5220\u9664\u8fd9\u6b21\u5de1\u68c0\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 23: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u5176\u4e2d\u7684\u91c7\u96c6\u3001\u672a\u63d0\u4ea4\u5185\u5bb9\u53ca\u80cc\u666f\u8bb0\u5f55\u5c06\u4e00\u5e76\u5220\u9664\u3002\u5df2\u53d1\u5e03\u7684\u5e73\u53f0 Bug \u4fdd\u7559\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 24: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0.r_2 modifierH = androidx.compose.foundation.layout.b.h(modifierCompanion, 8, 10);
                    P0.L_2 style = ((R.I2_2) composer.k(R.J2_2.a)).k;
                    // Colour comes from CaptureColors.accent rather than from the scheme local
                    // read in case 15.
                    R.D2_2.b("\u8f66\u578b \u00b7 \u8f66\u8f86 VIN \u00b7 \u6d4b\u8bd5\u76ee\u6807", modifierH, CaptureColors.accent, 0L, T0.l.d, null, 0L, new a1.k_2(3), 0L, 0, false, 0, 0, style, composer, 197046, 0, 64984);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 25: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0.r_2 modifierG2 = androidx.compose.foundation.layout.b.g(modifierCompanion, 6);
                    P0.L_2 style2 = ((R.I2_2) composer.k(R.J2_2.a)).o;
                    // Same fixed accent colour as case 24, with a different style field and
                    // padding.
                    R.D2_2.b("\u8fdb\u884c\u4e2d", modifierG2, CaptureColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 438, 0, 65528);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 26: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.f0_2.b(a.a_2.w(), "\u5982\u4f55\u83b7\u53d6 Bug \u5e73\u53f0 Token", androidx.compose.foundation.layout.c_2.k(modifierCompanion, 20), 0L, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 27: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u5a92\u4f53\u6e05\u6670\u5ea6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 28: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u6e05\u7406\u5df2\u53d1\u5e03\u7f13\u5b58\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Reached for index 29 and for any value outside 0 to 28.
            default: {
                U.o_2 composer = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("\u4ec5\u5220\u9664\u672c\u673a\u5df2\u53d1\u5e03\u8bb0\u5f55\u53ca\u5176\u7d20\u6750\u7f13\u5b58\u3002\u672a\u53d1\u5e03\u5185\u5bb9\u3001\u672a\u53d1\u9001\u8349\u7a3f\u548c\u670d\u52a1\u7aef\u8bb0\u5f55\u4f1a\u4fdd\u7559\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
