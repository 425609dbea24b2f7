package app.capture;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

/**
 * Composable content blocks and coroutine-context folds, chosen by kind. Kinds 0 to 7 take a
 * composer and a changed-flags int. Kind 8 and the default take an accumulator and an element.
 * Passing the wrong pair fails the casts.
 */
public final class CaptureDialogAction implements A2.e_2 {
    public final int kind;

    public CaptureDialogAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when the low two bits of changed are exactly
                // 2. When the check fails, nothing is emitted and applier.R() is called instead.
                // Every composable kind follows this pattern.
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("退出登录？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 1: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("将吊销本机登录会话并停止后台同步；本地未上传内容保留，重新登录后可继续。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 2: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("允许安装应用？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 3: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("安装升级包需要先授予本应用「安装未知应用」权限。前往系统设置开启后，回到此处再次点击「检查更新」即可安装。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 4: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("Bug 平台 Token", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 5: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    R.D2_2.b("个人 Bug 平台 Token", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 6: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                    A.x_2 measurePolicy = A.v_2.a(A.j_2.d, g0.c_2.n, applier, 54);
                    int compositeKeyHash = applier.P;
                    U.i0_2 localMap = applier.m();
                    g0.r_2 modifier = g0.a_2.c(applier, fillModifier);
                    E0.k_2.r.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    // The node is created through nodeFactory only when applier.O is set.
                    // Otherwise applier.j0() is called and no new node is created. The icon and
                    // text below are emitted between Z() and p(true).
                    applier.Z();
                    if (applier.O) {
                        applier.l(nodeFactory);
                    } else {
                        applier.j0();
                    }
                    U.b.x(E0.j_2.f, applier, measurePolicy);
                    U.b.x(E0.j_2.e, applier, localMap);
                    E0.h_2 keyHashSetter = E0.j_2.g;
                    // The key hash is written only for a newly inserted node, or when the
                    // remembered value differs from compositeKeyHash.
                    if (applier.O || !B2.k_2.a(applier.L(), compositeKeyHash)) {
                        D.p_2.m(compositeKeyHash, applier, compositeKeyHash, keyHashSetter);
                    }
                    U.b.x(E0.j_2.d, applier, modifier);
                    // Lazily builds and caches the Filled.DeleteOutline icon.
                    s0.f_2 deleteIcon = a.a_2.d;
                    // Once a.a_2.d is non-null, the path below is not rebuilt, and every later
                    // composition draws the same instance.
                    if (deleteIcon == null) {
                        s0.e_2 iconBuilder = new s0.e_2("Filled.DeleteOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = s0.G_2.a;
                        n0.H_2 fill = new n0.H_2(n0.o_2.b);
                        l1.d_2 path = new l1.d_2(8);
                        path.O(6.0F, 19.0F);
                        path.B(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.K(8.0F);
                        path.B(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.M(18.0F, 7.0F);
                        path.M(6.0F, 7.0F);
                        path.Y(12.0F);
                        path.y();
                        path.O(8.0F, 9.0F);
                        path.K(8.0F);
                        path.Y(10.0F);
                        path.M(8.0F, 19.0F);
                        path.M(8.0F, 9.0F);
                        path.y();
                        path.O(15.5F, 4.0F);
                        path.N(-1.0F, -1.0F);
                        path.K(-5.0F);
                        path.N(-1.0F, 1.0F);
                        path.M(5.0F, 4.0F);
                        path.Y(2.0F);
                        path.K(14.0F);
                        path.M(19.0F, 4.0F);
                        path.y();
                        s0.e_2.a(iconBuilder, (ArrayList) path.b_2, fill);
                        deleteIcon = iconBuilder.b();
                        a.a_2.d = deleteIcon;
                    }
                    R.f0_2.b(deleteIcon, null, null, 0L, applier, 48, 12);
                    R.D2_2.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((R.I2_2) applier.k(R.J2_2.a)).m, applier, 6, 0, 65534);
                    applier.p(true);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 7: {
                U.o_2 applier = (U.o_2) obj;
                int changed = (Integer) obj2;
                if (applier.O(changed & 1, (changed & 3) != 2)) {
                    R.f0_2.b(D2.a_2.s(), "关闭 Token 帮助", null, 0L, applier, 48, 12);
                } else {
                    applier.R();
                }
                return m2.m_2.a;
            }
            case 8: {
                // Joins context elements into a comma-separated string.
                String acc = (String) obj;
                q2.f_2 element = (q2.f_2) obj2;
                B2.k_2.e(acc, "acc");
                B2.k_2.e(element, "element");
                // No separator precedes the first element. For example, "" with A gives "A", then
                // "A" with B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                // Adds the element to the context while keeping the interceptor last.
                q2.h_2 acc = (q2.h_2) obj;
                q2.f_2 element = (q2.f_2) obj2;
                B2.k_2.e(acc, "acc");
                B2.k_2.e(element, "element");
                // The element's key is removed first, so an element with the same key replaces the
                // old one instead of appearing twice.
                q2.h_2 rest = acc.i(element.getKey());
                q2.i_2 empty = q2.i_2.a;
                // If nothing else remains after the removal, the element alone is the result.
                if (rest != empty) {
                    q2.d_2 interceptorKey = q2.d_2.a;
                    q2.e_2 interceptor = (q2.e_2) rest.p(interceptorKey);
                    // Without an interceptor entry, the element wraps the rest directly.
                    if (interceptor == null) {
                        return new q2.b(element, rest);
                    }
                    // In both remaining branches, the interceptor is taken out and placed as the
                    // first argument of the outermost q2.b. Its position therefore does not depend
                    // on the order in which elements were added.
                    q2.h_2 remaining = rest.i(interceptorKey);
                    if (remaining == empty) {
                        return new q2.b(interceptor, element);
                    }
                    return new q2.b(interceptor, new q2.b(element, remaining));
                }
                return element;
            }
        }
    }
}
