package app.capture;

import app.sync.UpdateInfo;

/**
 * Composable banner pieces chosen by kind. versionState holds a different type per kind: an
 * UpdateInfo for kinds 0 and 1, and a String for kind 5. A value of another type fails the cast.
 */
public final class UpdateBannerContent implements A2.e_2 {
    public final int kind;
    public final U.X_2 versionState;

    public UpdateBannerContent(U.X_2 versionState, int kind) {
        this.kind = kind;
        this.versionState = versionState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        U.S_2 emptyValue = U.k_2.a;
        switch (this.kind) {
            case 0: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                // This uses the same skip check on the low bits of changed as the other composable
                // kinds.
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    UpdateInfo value = (UpdateInfo) this.versionState.getValue();
                    B2.k_2.b(value);
                    String str;
                    // When J2.m_2.P returns true for the message, the fixed fallback text is
                    // shown. Otherwise the state is read a second time, and that second read
                    // supplies the text.
                    if (J2.m_2.P(value.message)) {
                        str = "优化体验并修复问题。";
                    } else {
                        UpdateInfo value2 = (UpdateInfo) this.versionState.getValue();
                        B2.k_2.b(value2);
                        str = value2.message;
                    }
                    R.D2_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 0, 0, 131070);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 1: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    UpdateInfo value = (UpdateInfo) this.versionState.getValue();
                    B2.k_2.b(value);
                    // concat throws NullPointerException on a null version. For example, version
                    // "2.3.1" gives "发现新版本 2.3.1".
                    R.D2_2.b("发现新版本 ".concat(value.version), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 0, 0, 131070);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 2: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    Object remembered = applier.L();
                    // The action is created only while the slot holds emptyValue. After that it
                    // stays the same across recompositions.
                    if (remembered == emptyValue) {
                        remembered = new StateResetAction(this.versionState, 17);
                        applier.g0(remembered);
                    }
                    R.L1_2.i((A2.a_2) remembered, null, false, null, null, null, CaptureScreens.updateButtonLabel, applier, 805306374, 510);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 3: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    boolean stateChanged = applier.g(this.versionState);
                    Object remembered = applier.L();
                    // The action is rebuilt when applier.g(versionState) returns true or the slot
                    // is empty. It is stored with g0 so the next pass reads it back through L().
                    if (stateChanged || remembered == emptyValue) {
                        remembered = new StateResetAction(this.versionState, 21);
                        applier.g0(remembered);
                    }
                    R.L1_2.i((A2.a_2) remembered, null, false, null, null, null, CaptureScreens.closeLambda, applier, 805306368, 510);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 4: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    boolean stateChanged = applier.g(this.versionState);
                    Object remembered = applier.L();
                    if (stateChanged || remembered == emptyValue) {
                        remembered = new StateUpdateAction(this.versionState, 0);
                        applier.g0(remembered);
                    }
                    R.L1_2.e((A2.a_2) remembered, null, false, null, CaptureScreens.iconButtonContent, applier, 196608, 30);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 5: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    A.b arrangement = A.j_2.a;
                    A.x_2 measurePolicy = A.v_2.a(new A.g_2(12), g0.c_2.m, applier, 6);
                    int compositeKeyHash = applier.P;
                    U.i0_2 localMap = applier.m();
                    g0.r_2 modifier = g0.a_2.c(applier, g0.o_2.a);
                    E0.k_2.r.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    applier.Z();
                    if (applier.O) {
                        applier.l(nodeFactory);
                    } else {
                        applier.j0();
                    }
                    U.b.x(E0.j_2.f, applier, measurePolicy);
                    U.b.x(E0.j_2.e, applier, localMap);
                    E0.h_2 keyHashSetter = E0.j_2.g;
                    // As in the other layouts, the key hash is written only for a new node or when
                    // the remembered value differs.
                    if (applier.O || !B2.k_2.a(applier.L(), compositeKeyHash)) {
                        D.p_2.m(compositeKeyHash, applier, compositeKeyHash, keyHashSetter);
                    }
                    U.b.x(E0.j_2.d, applier, modifier);
                    R.D2_2.b("发布将以此 Token 所属账号的名义执行。可粘贴带 Bearer 的完整值；已有 Token 不会回显。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((R.I2_2) applier.k(R.J2_2.a)).k, applier, 6, 0, 65534);
                    // Kind 5 shows versionState as a String. Edits go through a setter that is
                    // remembered once, when the slot is still empty.
                    String value = (String) this.versionState.getValue();
                    U0.r_2 transformation = new U0.r_2();
                    H.g0_2 options = new H.g0_2(121);
                    Object remembered = applier.L();
                    if (remembered == emptyValue) {
                        remembered = new StateSetterLambda(this.versionState, 13);
                        applier.g0(remembered);
                    }
                    R.A1_2.a(value, (A2.c_2) remembered, null, false, null, CaptureScreens.tokenFieldLabel, null, transformation, options, null, true, 0, 0, null, null, applier, 1572912, 12582912, 8208316);
                    applier.p(true);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 6: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    boolean stateChanged = applier.g(this.versionState);
                    Object remembered = applier.L();
                    if (stateChanged || remembered == emptyValue) {
                        remembered = new StateResetAction(this.versionState, 28);
                        applier.g0(remembered);
                    }
                    R.L1_2.i((A2.a_2) remembered, null, false, null, null, null, CaptureScreens.textButtonLabel, applier, 805306368, 510);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            default: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    boolean stateChanged = applier.g(this.versionState);
                    Object remembered = applier.L();
                    if (stateChanged || remembered == emptyValue) {
                        remembered = new StateResetAction(this.versionState, 22);
                        applier.g0(remembered);
                    }
                    R.L1_2.i((A2.a_2) remembered, null, false, null, null, null, CaptureScreens.dialogButtonLabel, applier, 805306368, 510);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
        }
    }
}
