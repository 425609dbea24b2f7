/*
 * Eight composable lambdas, chosen by kind, that all share one MutableState whose content type
 * depends on the kind. Kinds 0 and 1 read it as an UpdateInfo, kind 5 reads it as a String, and
 * the button kinds only hand it to the click actions they remember. Each body runs only when
 * shouldExecute allows it; otherwise it skips its group. Click and edit handlers are kept in the
 * composer's remembered slot so recompositions reuse the same object. Kinds 3, 4, 6 and the
 * default rebuild theirs when the state object changes.
 */
package app.capture;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import app.motion.Strings;
import app.sync.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateBannerContent implements Function2 {
    public final int kind;
    /**
     * Untyped: each kind casts the value itself, so composing a kind while the state holds a
     * different type throws ClassCastException.
     */
    public final MutableState versionState;

    public UpdateBannerContent(MutableState versionState, int kind) {
        this.kind = kind;
        this.versionState = versionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fetched once per call and compared by identity to detect a remembered slot that has
        // never been written.
        Object emptyValue = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpdateInfo value = (UpdateInfo) this.versionState.getValue();
                    // Throws NullPointerException when no UpdateInfo is set, so kinds 0 and 1 must
                    // only be composed while an update is present.
                    Intrinsics.checkNotNull(value);
                    String str;
                    // When the notes are blank, the fixed fallback text is
                    // shown. Otherwise the state is read a second time, and that second read
                    // supplies the text.
                    if (StringsKt.isBlank(value.notes)) {
                        // Example: notes of "  " count as blank and show this fallback sentence
                        // about improved experience and fixed problems. Notes of "Fixes" are shown
                        // as they are.
                        str = "优化体验并修复问题。";
                    } else {
                        UpdateInfo value2 = (UpdateInfo) this.versionState.getValue();
                        Intrinsics.checkNotNull(value2);
                        str = value2.notes;
                    }
                    material.Texts.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpdateInfo value = (UpdateInfo) this.versionState.getValue();
                    Intrinsics.checkNotNull(value);
                    // Shows the new-version heading followed by versionName. An empty versionName
                    // leaves only the heading and its trailing space.
                    material.Texts.text("发现新版本 ".concat(value.versionName), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object remembered = composer.rememberedValue();
                    // Unlike kinds 3, 4, 6 and the default, this action is remembered without
                    // checking composer.changed. It is built once and kept for the life of the
                    // slot, even if the state object changes.
                    if (remembered == emptyValue) {
                        remembered = new StateResetAction(this.versionState, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, Modifier.Companion, false, null, null, null, null, null, null, (Function3) CaptureScreens.updateButtonLabel, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean stateChanged = composer.changed(this.versionState);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt when composer.changed(versionState) returns true or the slot
                    // is empty. It is stored with updateRememberedValue so the next pass reads it back through
                    // rememberedValue().
                    if (stateChanged || remembered == emptyValue) {
                        remembered = new StateResetAction(this.versionState, 21);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, Modifier.Companion, false, null, null, null, null, null, null, (Function3) CaptureScreens.closeLambda, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean stateChanged = composer.changed(this.versionState);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == emptyValue) {
                        // The only kind that remembers a HelpTokenSetter and passes it to an icon
                        // button rather than a text button.
                        remembered = new HelpTokenSetter(this.versionState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtonKt.IconButton((Function0) remembered, Modifier.Companion, false, null, null, null, (Function2) CaptureScreens.iconButtonContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Children are start-aligned in a column built with a spacing argument of 12
                    // between them.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedBy(12), Alignment.Companion.getStart(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // As in the other node-emitting code, the key hash is written only on
                    // insertion or when the remembered value differs.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        Strings.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // The explanation says publishing runs under the token owner's account, that a
                    // full value with Bearer may be pasted, and that an existing token is not
                    // shown back.
                    material.Texts.text("发布将以此 Token 所属账号的名义执行。可粘贴带 Bearer 的完整值；已有 Token 不会回显。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(), composer, 6, 0, 65534);
                    // The field shows the String currently in the state, and edits flow back into
                    // that same state through the remembered setter.
                    String value = (String) this.versionState.getValue();
                    // Masks the token on screen only; the value kept in the state stays unmasked.
                    PasswordVisualTransformation transformation = new PasswordVisualTransformation();
                    androidx.compose.foundation.text.KeyboardOptions options = new text.KeyboardOptionsOf(121).options;
                    Object remembered = composer.rememberedValue();
                    // The setter is remembered once, without a change check, like kind 2.
                    if (remembered == emptyValue) {
                        remembered = new StateSetterLambda(this.versionState, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    TextFieldKt.TextField(value, (Function1) remembered, Modifier.Companion, false, false, null, (Function2) CaptureScreens.tokenFieldLabel, null, null, null, null, null, null, false, transformation, options, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8208316);
                    // Closes the column node opened by startReusableNode; the text and the field
                    // above are its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean stateChanged = composer.changed(this.versionState);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == emptyValue) {
                        // Kind 6 and the default each rebuild a reset action when the state
                        // changes. They differ only in the helper's kind number and the button
                        // label.
                        remembered = new StateResetAction(this.versionState, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, Modifier.Companion, false, null, null, null, null, null, null, (Function3) CaptureScreens.textButtonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean stateChanged = composer.changed(this.versionState);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == emptyValue) {
                        remembered = new StateResetAction(this.versionState, 22);
                        composer.updateRememberedValue(remembered);
                    }
                    // The label comes from CaptureScreens.dialogButtonLabel; the click resets
                    // through the StateResetAction built with kind 22.
                    ButtonKt.TextButton((Function0) remembered, Modifier.Companion, false, null, null, null, null, null, null, (Function3) CaptureScreens.dialogButtonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
