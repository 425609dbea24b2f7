/*
 * Composable content for the capture settings screens, with kind picking the form. Kind 0 is a
 * scaffold body: it emits a Column node filling the padded area. Inside that node it gives saved
 * state, keyed by the section string, to a ModeTabContent for the given mode. Kind 1 fills a
 * settings group. When a UserSession is present, it shows the user, logout and token items
 * separated by dividers; otherwise it shows a single login item. Click handlers are remembered in
 * the composer and rebuilt only when the state or view model they capture changes.
 */
package app.capture;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyKt;
import androidx.compose.material.icons.filled.LoginKt;
import androidx.compose.material.icons.filled.LogoutKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.sync.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsGroupContent implements Function3 {

    /**
     * Fixed by the constructor used: 1 for the state-based form and 0 for the saveable-holder
     * form. invoke sends any non-zero value to the settings-group branch.
     */
    public final int kind;
    /**
     * These three fields are typed Object because the two forms store different types in them.
     * Each branch of invoke casts them back to what its constructor stored.
     */
    public final Object userState;
    public final Object savingState;
    public final Object tokenSetState;
    public final CaptureViewModel viewModel;
    public final MutableState dialogState;
    /**
     * Declared as State but given a MutableState by both constructors, and kind 0 casts it back to
     * MutableState.
     */
    public final State authorizingState;

    /**
     * In this form userState holds the DraftInfo, savingState the saving flag and tokenSetState
     * the token-configured flag. authorizingState is true while authorization is being requested.
     */
    public SettingsGroupContent(MutableState dialogState, CaptureViewModel viewModel, MutableState userState, MutableState savingState, MutableState tokenSetState, MutableState authorizingState) {
        this.kind = 1;
        this.dialogState = dialogState;
        this.viewModel = viewModel;
        this.userState = userState;
        this.savingState = savingState;
        this.tokenSetState = tokenSetState;
        this.authorizingState = authorizingState;
    }

    /**
     * In this form userState is the item content, savingState the section string, tokenSetState
     * the mode and authorizingState the expanded-types holder.
     */
    public SettingsGroupContent(SaveableStateHolder userState, String savingState, CaptureMode tokenSetState, CaptureViewModel viewModel, MutableState dialogState, MutableState authorizingState) {
        this.kind = 0;
        this.userState = userState;
        this.savingState = savingState;
        this.tokenSetState = tokenSetState;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.authorizingState = authorizingState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String str;
        String string;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // The fields are copied to locals once, before the switch, so both branches read the same
        // values.
        State authorizingState = this.authorizingState;
        Object tokenSetState = this.tokenSetState;
        Object savingState = this.savingState;
        Object userState = this.userState;
        switch (i) {
            case 0: {
                SaveableStateHolder item = (SaveableStateHolder) userState;
                String section = (String) savingState;
                CaptureMode mode = (CaptureMode) tokenSetState;
                MutableState expandedTypes = (MutableState) authorizingState;
                // In kind 0 the three invoke arguments are the scaffold padding, the composer and
                // the bitmask of changed parameters.
                PaddingValues padding = (PaddingValues) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                Intrinsics.checkNotNullParameter(padding, "padding");
                // If neither bit of 6 is set in changed, the outcome of changed(padding) is recorded as
                // 4 or 2. For example, changed 0 with changed(padding) true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The mask 19 compared with 18 decides between emitting and calling skipToGroupEnd().
                // For example, changed 18 goes to skipToGroupEnd().
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Column filling the scaffold body, laid out inline
                    Modifier padded = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                    // The measure policy stacks children from the top, aligned to the start edge.
                    // It must be obtained before the node is opened, because it is written onto
                    // that node below.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentComposition = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifiers in padded against this
                    // composer before the result is set on the node.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 ctor = ComposeUiNode.Companion.getConstructor();
                    // A new node is created through ctor only while inserting; otherwise the
                    // existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are all
                    // applied after the node is created or reused and before its content is
                    // composed. This way the content always runs inside a configured node.
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentComposition);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written only while inserting or when the stored value
                    // differs from it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                        composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                    }
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // The section string is the key under which the holder saves and restores the
                    // tab content's state. Two calls with the same section would therefore share
                    // that saved state.
                    item.SaveableStateProvider(section, (Function2) ComposableLambdaKt.rememberComposableLambda(1436508045, true, new ModeTabContent(mode, this.viewModel, this.dialogState, expandedTypes, 2), composer, 54), composer, 48);
                    // endNode closes the group opened by startReusableNode above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope SettingsGroup = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                Intrinsics.checkNotNullParameter(SettingsGroup, "$this$SettingsGroup");
                // The changed mask picks skip or compose. A value of 16 gives (16 & 17) == 16, so
                // the group is skipped, while 0 or 17 composes it.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    State userName = (State) userState;
                    State savingMessage = (State) savingState;
                    State tokenSet = (State) tokenSetState;
                    Object empty = Composer.Companion.getEmpty();
                    // Each branch opens its own replace group with a distinct key and must close it
                    // with endReplaceGroup.
                    if (((UserSession) userName.getValue()) != null) {
                        composer.startReplaceGroup(-1709933097);
                        // The session is read again for each part of the subtitle. str is null
                        // when the session read here is null. string falls back to "tester" when
                        // the session or its role is null, so user "A" with no role gives "A ·
                        // tester".
                        UserSession draftResult = (UserSession) userName.getValue();
                        if (draftResult != null) {
                            str = draftResult.userName;
                        } else {
                            str = null;
                        }
                        UserSession draftInfo = (UserSession) userName.getValue();
                        if (draftInfo == null || (string = draftInfo.role) == null) {
                            string = "tester";
                        }
                        String subtitle = str + " · " + string;

                        // Each icon is built at most once by its library getter and cached there, so
                        // later compositions reuse the same vector.
                        ImageVector personIcon = PersonKt.getPerson(Icons.Filled.INSTANCE);

                        // Each click handler is remembered and rebuilt only when dialogState
                        // changes. The three items pass StateResetAction the distinct codes 24, 25 and
                        // 26.
                        MutableState userDialog = this.dialogState;
                        boolean userChanged = composer.changed(userDialog);
                        Object onUserClick = composer.rememberedValue();
                        if (userChanged || onUserClick == empty) {
                            onUserClick = new StateResetAction(userDialog, 24);
                            composer.updateRememberedValue(onUserClick);
                        }
                        CaptureScreens.SettingsItem("当前用户", subtitle, personIcon, false, null, (Function0) onUserClick, composer, 6, 24);

                        // pad is shared by both dividers below, so the two stay inset alike.
                        float pad = 16;
                        Modifier.Companion fill = Modifier.Companion;
                        Material3Components.HorizontalDivider(layout.Paddings.padding(fill, pad, 0.0f, 2), 0.0f, 0L, composer, 6, 6);

                        ImageVector logoutIcon = LogoutKt.getLogout(Icons.Filled.INSTANCE);

                        MutableState logoutDialog = this.dialogState;
                        boolean logoutChanged = composer.changed(logoutDialog);
                        Object onLogoutClick = composer.rememberedValue();
                        if (logoutChanged || onLogoutClick == empty) {
                            onLogoutClick = new StateResetAction(logoutDialog, 25);
                            composer.updateRememberedValue(onLogoutClick);
                        }
                        CaptureScreens.SettingsItem("退出登录", "吊销本机会话并停止后台同步", logoutIcon, false, null, (Function0) onLogoutClick, composer, 54, 24);

                        Material3Components.HorizontalDivider(layout.Paddings.padding(fill, pad, 0.0f, 2), 0.0f, 0L, composer, 6, 6);

                        String tokenSubtitle;
                        // The saving flag takes priority over the token flag. While saving, the
                        // subtitle shows progress whatever tokenSet holds; otherwise it reports
                        // whether a token is configured.
                        if (((Boolean) savingMessage.getValue()).booleanValue()) {
                            tokenSubtitle = "正在保存并同步…";
                        } else {
                            if (((Boolean) tokenSet.getValue()).booleanValue()) {
                                tokenSubtitle = "已配置 · 以该账号身份发布";
                            } else {
                                tokenSubtitle = "未配置 · 请填写个人 Token";
                            }
                        }

                        ImageVector keyIcon = KeyKt.getKey(Icons.Filled.INSTANCE);

                        // The token item is enabled only while the saving flag is false, and the
                        // flag is read once more here rather than reused from above.
                        boolean tokenEnabled = !((Boolean) savingMessage.getValue()).booleanValue();
                        // The trailing slot gets an UpdateBannerContent over the same dialogState,
                        // remembered as a composable lambda under its own key.
                        ComposableLambda tokenTrailing = ComposableLambdaKt.rememberComposableLambda(-1418860268, true, new UpdateBannerContent(this.dialogState, 4), composer, 54);
                        MutableState tokenDialog = this.dialogState;
                        boolean tokenChanged = composer.changed(tokenDialog);
                        Object onTokenClick = composer.rememberedValue();
                        if (tokenChanged || onTokenClick == empty) {
                            onTokenClick = new StateResetAction(tokenDialog, 26);
                            composer.updateRememberedValue(onTokenClick);
                        }
                        // Unlike the user and logout items, this one gets both a trailing lambda
                        // and a computed enabled flag.
                        CaptureScreens.SettingsItem("Bug 平台 Token", tokenSubtitle, keyIcon, tokenEnabled, (Function2) tokenTrailing, (Function0) onTokenClick, composer, 24582, 0);
                        // Closes the replace group opened for the draft-info branch.
                        composer.endReplaceGroup();
                    } else {
                        // Login branch, taken whenever the session state holds null, using a
                        // replace group key distinct from the branch above.
                        composer.startReplaceGroup(-1709113333);
                        String loginSubtitle;
                        // authorizingState drives both the subtitle and the enabled flag. While it
                        // is true, the login item shows progress text and is disabled.
                        if (((Boolean) authorizingState.getValue()).booleanValue()) {
                            loginSubtitle = "正在拉起钉钉授权…";
                        } else {
                            loginSubtitle = "拉起钉钉确认后以本人身份使用与发布";
                        }

                        ImageVector loginIcon = LoginKt.getLogin(Icons.Filled.INSTANCE);

                        boolean enabled = !((Boolean) authorizingState.getValue()).booleanValue();
                        CaptureViewModel captureViewModel = this.viewModel;
                        // Unlike the other handlers, this one depends on the view model instance
                        // rather than dialogState. It is rebuilt only when a different
                        // CaptureViewModel instance arrives or the slot is still empty.
                        boolean loginChanged = composer.changedInstance(captureViewModel);
                        Object onLoginClick = composer.rememberedValue();
                        if (loginChanged || onLoginClick == empty) {
                            onLoginClick = new ViewModelAction(captureViewModel, 10);
                            composer.updateRememberedValue(onLoginClick);
                        }
                        CaptureScreens.SettingsItem("钉钉登录", loginSubtitle, loginIcon, enabled, null, (Function0) onLoginClick, composer, 6, 16);
                        // Closes the replace group opened for the login branch.
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps whatever this group emitted in the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
