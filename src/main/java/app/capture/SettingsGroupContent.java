package app.capture;

import java.util.ArrayList;
import app.sync.DraftInfo;

/**
 * Kind 0 lays out a padded column and hands it to item with the section title. Kind 1 renders the
 * account settings group: either user, logout and token items, or a single login item.
 */
public final class SettingsGroupContent implements A2.f_2 {

    public final int kind;
    public final Object userState;
    public final Object savingState;
    public final Object tokenSetState;
    public final CaptureViewModel viewModel;
    public final U.X_2 dialogState;
    public final U.R0_2 loggedInState;

    /**
     * In this form userState holds the DraftInfo, savingState the saving flag and tokenSetState
     * the token-configured flag. loggedInState is true while authorization is being requested.
     */
    public SettingsGroupContent(U.X_2 dialogState, CaptureViewModel viewModel, U.X_2 userState, U.X_2 savingState, U.X_2 tokenSetState, U.X_2 loggedInState) {
        this.kind = 1;
        this.dialogState = dialogState;
        this.viewModel = viewModel;
        this.userState = userState;
        this.savingState = savingState;
        this.tokenSetState = tokenSetState;
        this.loggedInState = loggedInState;
    }

    /**
     * In this form userState is the item content, savingState the section string, tokenSetState
     * the mode and loggedInState the expanded-types holder.
     */
    public SettingsGroupContent(d0.g_2 userState, String savingState, CaptureMode tokenSetState, CaptureViewModel viewModel, U.X_2 dialogState, U.X_2 loggedInState) {
        this.kind = 0;
        this.userState = userState;
        this.savingState = savingState;
        this.tokenSetState = tokenSetState;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.loggedInState = loggedInState;
    }

    @Override
    public final Object h(Object first, Object second, Object third) {
        String str;
        String string;
        int i = this.kind;
        m2.m_2 unit = m2.m_2.a;
        U.R0_2 loggedInState = this.loggedInState;
        Object tokenSetState = this.tokenSetState;
        Object savingState = this.savingState;
        Object userState = this.userState;
        switch (i) {
            case 0: {
                d0.c_2 item = (d0.c_2) userState;
                String section = (String) savingState;
                CaptureMode mode = (CaptureMode) tokenSetState;
                U.X_2 expandedTypes = (U.X_2) loggedInState;
                A.T_2 padding = (A.T_2) first;
                U.o_2 composer = (U.o_2) second;
                int changed = (Integer) third;
                B2.k_2.e(padding, "padding");
                // If neither bit of 6 is set in changed, the outcome of g(padding) is recorded as
                // 4 or 2. For example, changed 0 with g true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.g(padding) ? 4 : 2;
                }
                // The mask 19 compared with 18 decides between emitting and calling R(). For
                // example, changed 18 goes to R().
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    // Column filling the scaffold body, laid out inline
                    g0.r_2 padded = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c_2.c, padding);
                    A.x_2 measurePolicy = A.v_2.a(A.j_2.c, g0.c_2.m, composer, 0);
                    int compoundKeyHash = composer.P;
                    U.i0_2 currentComposition = composer.m();
                    g0.r_2 modifier = g0.a_2.c(composer, padded);
                    E0.i_2 ctor = E0.j_2.b;
                    // A new node is created through ctor only when O is set; otherwise the
                    // existing one is reused.
                    composer.Z();
                    if (composer.O) {
                        composer.l(ctor);
                    } else {
                        composer.j0();
                    }
                    U.b.x(E0.j_2.f, composer, measurePolicy);
                    U.b.x(E0.j_2.e, composer, currentComposition);
                    E0.h_2 setCompositeKeyHash = E0.j_2.g;
                    // The compound key hash is written only when O is set or the stored value
                    // differs from it.
                    if (composer.O || !B2.k_2.a(composer.L(), compoundKeyHash)) {
                        D.p_2.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    U.b.x(E0.j_2.d, composer, modifier);
                    item.d(section, c0.j_2.d(1436508045, new UploadEligibility(mode, this.viewModel, this.dialogState, expandedTypes, 2), composer), composer, 48);
                    // p(true) closes the group opened by Z() above.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                A.y_2 SettingsGroup = (A.y_2) first;
                U.o_2 composer = (U.o_2) second;
                int changed = (Integer) third;
                B2.k_2.e(SettingsGroup, "$this$SettingsGroup");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    U.R0_2 userName = (U.R0_2) userState;
                    U.R0_2 savingMessage = (U.R0_2) savingState;
                    U.R0_2 tokenSet = (U.R0_2) tokenSetState;
                    U.S_2 empty = U.k_2.a;
                    // Each branch opens its own W group with a distinct key and must close it with
                    // p(false).
                    if (((DraftInfo) userName.getValue()) != null) {
                        composer.W(-1709933097);
                        DraftInfo draftResult = (DraftInfo) userName.getValue();
                        if (draftResult != null) {
                            str = draftResult.name;
                        } else {
                            str = null;
                        }
                        DraftInfo draftInfo = (DraftInfo) userName.getValue();
                        // A missing role falls back to "tester". For example, name "A" with role
                        // null gives "A · tester".
                        if (draftInfo == null || (string = draftInfo.role) == null) {
                            string = "tester";
                        }
                        String subtitle = str + " · " + string;

                        // Each icon is built at most once and stored in a static field, so later
                        // compositions reuse the same vector.
                        s0.f_2 personIcon = w0.c_2.h;
                        if (personIcon == null) {
                            s0.e_2 builder = new s0.e_2("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = s0.G_2.a;
                            n0.H_2 solidColor = new n0.H_2(n0.o_2.b);
                            l1.d_2 pathBuilder = new l1.d_2(8);
                            pathBuilder.O(12.0f, 12.0f);
                            pathBuilder.B(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                            pathBuilder.S(-1.79f, -4.0f, -4.0f, -4.0f);
                            pathBuilder.S(-4.0f, 1.79f, -4.0f, 4.0f);
                            pathBuilder.S(1.79f, 4.0f, 4.0f, 4.0f);
                            pathBuilder.y();
                            pathBuilder.O(12.0f, 14.0f);
                            pathBuilder.B(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                            pathBuilder.Y(2.0f);
                            pathBuilder.K(16.0f);
                            pathBuilder.Y(-2.0f);
                            pathBuilder.B(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                            pathBuilder.y();
                            s0.e_2.a(builder, (ArrayList) pathBuilder.b_2, solidColor);
                            personIcon = builder.b();
                            w0.c_2.h = personIcon;
                        }

                        // Each click handler is remembered and rebuilt only when dialogState
                        // changes. The three items pass StateAction the distinct codes 24, 25 and
                        // 26.
                        U.X_2 userDialog = this.dialogState;
                        boolean userChanged = composer.g(userDialog);
                        Object onUserClick = composer.L();
                        if (userChanged || onUserClick == empty) {
                            onUserClick = new StateAction(userDialog, 24);
                            composer.g0(onUserClick);
                        }
                        CaptureScreens.SettingsItem("当前用户", subtitle, personIcon, false, null, (A2.a_2) onUserClick, composer, 6, 24);

                        // The same 16 padding on fill is applied to both calls between the items.
                        float pad = 16;
                        g0.o_2 fill = g0.o_2.a;
                        R.L1_2.d(androidx.compose.foundation.layout.b.i(fill, pad, 0.0f, 2), 0.0f, 0L, composer, 6, 6);

                        s0.f_2 logoutIcon = a.a_2.g;
                        if (logoutIcon == null) {
                            s0.e_2 builder = new s0.e_2("Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = s0.G_2.a;
                            n0.H_2 solidColor = new n0.H_2(n0.o_2.b);
                            l1.d_2 pathBuilder = new l1.d_2(8);
                            pathBuilder.O(17.0f, 7.0f);
                            pathBuilder.N(-1.41f, 1.41f);
                            pathBuilder.M(18.17f, 11.0f);
                            pathBuilder.J(8.0f);
                            pathBuilder.Y(2.0f);
                            pathBuilder.K(10.17f);
                            pathBuilder.N(-2.58f, 2.58f);
                            pathBuilder.M(17.0f, 17.0f);
                            pathBuilder.N(5.0f, -5.0f);
                            pathBuilder.y();
                            pathBuilder.O(4.0f, 5.0f);
                            pathBuilder.K(8.0f);
                            pathBuilder.X(3.0f);
                            pathBuilder.J(4.0f);
                            pathBuilder.B(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.Y(14.0f);
                            pathBuilder.B(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.K(8.0f);
                            pathBuilder.Y(-2.0f);
                            pathBuilder.J(4.0f);
                            pathBuilder.X(5.0f);
                            pathBuilder.y();
                            s0.e_2.a(builder, (ArrayList) pathBuilder.b_2, solidColor);
                            logoutIcon = builder.b();
                            a.a_2.g = logoutIcon;
                        }

                        U.X_2 logoutDialog = this.dialogState;
                        boolean logoutChanged = composer.g(logoutDialog);
                        Object onLogoutClick = composer.L();
                        if (logoutChanged || onLogoutClick == empty) {
                            onLogoutClick = new StateAction(logoutDialog, 25);
                            composer.g0(onLogoutClick);
                        }
                        CaptureScreens.SettingsItem("退出登录", "吊销本机会话并停止后台同步", logoutIcon, false, null, (A2.a_2) onLogoutClick, composer, 54, 24);

                        R.L1_2.d(androidx.compose.foundation.layout.b.i(fill, pad, 0.0f, 2), 0.0f, 0L, composer, 6, 6);

                        String tokenSubtitle;
                        // Saving takes precedence: its text wins regardless of whether a token is
                        // configured.
                        if (((Boolean) savingMessage.getValue()).booleanValue()) {
                            tokenSubtitle = "正在保存并同步…";
                        } else {
                            if (((Boolean) tokenSet.getValue()).booleanValue()) {
                                tokenSubtitle = "已配置 · 以该账号身份发布";
                            } else {
                                tokenSubtitle = "未配置 · 请填写个人 Token";
                            }
                        }

                        s0.f_2 keyIcon = w0.c_2.f;
                        if (keyIcon == null) {
                            s0.e_2 builder = new s0.e_2("Filled.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = s0.G_2.a;
                            n0.H_2 solidColor = new n0.H_2(n0.o_2.b);
                            l1.d_2 pathBuilder = new l1.d_2(8);
                            pathBuilder.O(21.0f, 10.0f);
                            pathBuilder.K(-8.35f);
                            pathBuilder.A(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
                            pathBuilder.B(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
                            pathBuilder.S(2.69f, 6.0f, 6.0f, 6.0f);
                            pathBuilder.B(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
                            pathBuilder.J(13.0f);
                            pathBuilder.N(2.0f, 2.0f);
                            pathBuilder.N(2.0f, -2.0f);
                            pathBuilder.N(2.0f, 2.0f);
                            pathBuilder.N(4.0f, -4.04f);
                            pathBuilder.M(21.0f, 10.0f);
                            pathBuilder.y();
                            pathBuilder.O(7.0f, 15.0f);
                            pathBuilder.B(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                            pathBuilder.B(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                            pathBuilder.S(3.0f, 1.35f, 3.0f, 3.0f);
                            pathBuilder.A(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f);
                            pathBuilder.y();
                            s0.e_2.a(builder, (ArrayList) pathBuilder.b_2, solidColor);
                            keyIcon = builder.b();
                            w0.c_2.f = keyIcon;
                        }

                        // The token item is disabled while saving is in progress.
                        boolean tokenEnabled = !((Boolean) savingMessage.getValue()).booleanValue();
                        // Only the token item gets trailing content; the other items pass null.
                        c0.d_2 tokenTrailing = c0.j_2.d(-1418860268, new UpdateBannerContent(this.dialogState, 4), composer);
                        U.X_2 tokenDialog = this.dialogState;
                        boolean tokenChanged = composer.g(tokenDialog);
                        Object onTokenClick = composer.L();
                        if (tokenChanged || onTokenClick == empty) {
                            onTokenClick = new StateAction(tokenDialog, 26);
                            composer.g0(onTokenClick);
                        }
                        CaptureScreens.SettingsItem("Bug 平台 Token", tokenSubtitle, keyIcon, tokenEnabled, tokenTrailing, (A2.a_2) onTokenClick, composer, 24582, 0);
                        // Closes the W group opened for the draft-info branch.
                        composer.p(false);
                    } else {
                        composer.W(-1709113333);
                        String loginSubtitle;
                        // While the flag is true, the subtitle shows the authorization in progress
                        // and the item is disabled below, so a second login tap cannot start
                        // another attempt.
                        if (((Boolean) loggedInState.getValue()).booleanValue()) {
                            loginSubtitle = "正在拉起钉钉授权…";
                        } else {
                            loginSubtitle = "拉起钉钉确认后以本人身份使用与发布";
                        }

                        s0.f_2 loginIcon = D2.a_2.g;
                        if (loginIcon == null) {
                            s0.e_2 builder = new s0.e_2("Filled.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = s0.G_2.a;
                            n0.H_2 solidColor = new n0.H_2(n0.o_2.b);
                            l1.d_2 pathBuilder = new l1.d_2(8);
                            pathBuilder.O(11.0f, 7.0f);
                            pathBuilder.M(9.6f, 8.4f);
                            pathBuilder.N(2.6f, 2.6f);
                            pathBuilder.J(2.0f);
                            pathBuilder.Y(2.0f);
                            pathBuilder.K(10.2f);
                            pathBuilder.N(-2.6f, 2.6f);
                            pathBuilder.M(11.0f, 17.0f);
                            pathBuilder.N(5.0f, -5.0f);
                            pathBuilder.M(11.0f, 7.0f);
                            pathBuilder.y();
                            pathBuilder.O(20.0f, 19.0f);
                            pathBuilder.K(-8.0f);
                            pathBuilder.Y(2.0f);
                            pathBuilder.K(8.0f);
                            pathBuilder.B(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.X(5.0f);
                            pathBuilder.B(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.K(-8.0f);
                            pathBuilder.Y(2.0f);
                            pathBuilder.K(8.0f);
                            pathBuilder.X(19.0f);
                            pathBuilder.y();
                            s0.e_2.a(builder, (ArrayList) pathBuilder.b_2, solidColor);
                            loginIcon = builder.b();
                            D2.a_2.g = loginIcon;
                        }

                        boolean enabled = !((Boolean) loggedInState.getValue()).booleanValue();
                        CaptureViewModel captureViewModel = this.viewModel;
                        // The login handler depends only on viewModel, so only a change to it
                        // rebuilds the handler.
                        boolean loginChanged = composer.i(captureViewModel);
                        Object onLoginClick = composer.L();
                        if (loginChanged || onLoginClick == empty) {
                            onLoginClick = new ViewModelAction(captureViewModel, 10);
                            composer.g0(onLoginClick);
                        }
                        CaptureScreens.SettingsItem("钉钉登录", loginSubtitle, loginIcon, enabled, null, (A2.a_2) onLoginClick, composer, 6, 16);
                        // Closes the W group opened for the login branch.
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
