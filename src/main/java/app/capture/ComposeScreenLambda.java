/*
 * Supplies the content of three Compose slots, chosen by the variant given to the constructor: a
 * bottom-sheet column of media actions, a two-item dropdown menu, and a settings group of rows
 * with dividers and a switch. The four untyped Object fields hold the captured values for
 * whichever variant is active, and invoke casts them back, so a caller must pass objects that
 * match the variant. Each branch emits its content only when the composer says it should execute;
 * otherwise it calls skipToGroupEnd. Click actions are kept in composer slots. Some are rebuilt
 * when the view model or state holder they capture changes, and others are built only once.
 */
package app.capture;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HighQualityKt;
import androidx.compose.material.icons.filled.WifiKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.sync.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function3 so it can be passed as a composable slot that takes the receiver scope, the
 * Composer and the changed flags, and returns Unit.
 */
public final class ComposeScreenLambda implements Function3 {
    /**
     * Picks the branch in invoke: 0 for the bottom-sheet column, 1 for the dropdown menu, and any
     * other value for the settings group.
     */
    public final int variant;
    /**
     * state, launcher, selected and extra have no fixed meaning. In variant 0 they are four click
     * callbacks. In variant 1 they are the view model, the menu flag, the record state and the
     * request state. In the default branch they are the view model, the quality-picker flag, the
     * checking flag and the settings state.
     */
    public final Object state;
    public final Object launcher;
    public final Object selected;
    public final Object extra;

    /**
     * Stores the values and the variant as given, with no checks; a value of the wrong type only
     * fails later, as a ClassCastException when invoke casts it.
     */
    public ComposeScreenLambda(Object state, Object launcher, Object selected, Object extra, int variant) {
        this.variant = variant;
        this.state = state;
        this.launcher = launcher;
        this.selected = selected;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The composer's empty sentinel marks a slot that has never held a remembered value; each
        // branch compares rememberedValue() against it to decide whether to build an action.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Function0 mediaAction = (Function0) this.state;
                Function0 cameraAction = (Function0) this.launcher;
                Function0 pickerAction = (Function0) this.selected;
                Function0 recordAction = (Function0) this.extra;
                ColumnScope bottomSheet = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(bottomSheet, "$this$ModalBottomSheet");
                // The first argument is false only when changed masked by 17 is exactly 16. For
                // example, changed = 16 gives false, while changed = 17 or 0 gives true. When the
                // composer declines to execute, skipToGroupEnd keeps the content emitted before.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Pads the full-width column by edge (20) on three sides and by 0 on the
                    // remaining one.
                    float edge = 20;
                    Modifier modifier = layout.Paddings.padding(fillWidth, edge, 0.0f, edge, edge, 2);
                    // Children are spaced 8 apart and aligned to the start edge.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node is opened, so they describe this position in the tree.
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier semanticsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A reusable node opened here must be closed by the composer.endNode() call at
                    // the bottom of this branch.
                    composer.startReusableNode();
                    // On the first composition a new layout node is created; on recomposition the
                    // existing node at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnMeasurePolicy);
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insert, or when the remembered slot no longer
                    // matches the current hash, so an unchanged node is not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        app.motion.Strings.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, semanticsModifier);
                    float spacing = 12;
                    // Title in the titleMedium style, padded by spacing (12) on one side, above
                    // the three menu rows.
                    material.Texts.text("\u6dfb\u52a0\u56fe\u7247\u6216\u89c6\u9891", layout.Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, spacing, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), composer, 54, 0, 65532);
                    // Each row wraps the shared full-width modifier as clickable. The three rows
                    // run mediaAction, cameraAction and pickerAction, in that order.
                    Modifier menuAction = foundation.Modifiers.clickable(fillWidth, false, null, mediaAction, 7);
                    material.ListRows.row(CaptureScreens.failedLambda, menuAction, null, CaptureScreens.confirmingLambda, null, 0.0f, 0.0f, composer, 24582, 492);
                    Modifier menuAction2 = foundation.Modifiers.clickable(fillWidth, false, null, cameraAction, 7);
                    material.ListRows.row(CaptureScreens.fadeSpec, menuAction2, null, CaptureScreens.secondRowIcon, null, 0.0f, 0.0f, composer, 24582, 492);
                    Modifier menuAction3 = foundation.Modifiers.clickable(fillWidth, false, null, pickerAction, 7);
                    // Unlike the first two rows, this one fills the third content slot with
                    // feedbackLambda, which is why its flag values differ.
                    material.ListRows.row(CaptureScreens.captureLambda, menuAction3, CaptureScreens.feedbackLambda, CaptureScreens.thirdRowIcon, null, 0.0f, 0.0f, composer, 27654, 484);
                    // Full-width button at least 48 high, with corners rounded by spacing (12); a
                    // click runs recordAction.
                    ButtonKt.Button(recordAction, layout.SizeModifiers.heightIn(fillWidth, 48, 0.0f, 2), false, shapes.RoundedShapes.rounded(spacing), null, null, null, null, null, (Function3) CaptureScreens.dismissLambda, composer, 805306416, 500);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // In variant 1 the fields are the view model, the menu-open flag, the session
                // record state and a request state.
                CaptureViewModel viewModel = (CaptureViewModel) this.state;
                MutableState menuExpanded = (MutableState) this.launcher;
                State sessionRecord = (State) this.selected;
                MutableState request = (MutableState) this.extra;
                ColumnScope bottomSheet = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(bottomSheet, "$this$DropdownMenu");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Function2 firstLabel = (Function2) CaptureScreens.dialogToken;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object firstAction = composer.rememberedValue();
                    // Closes the menu and starts a new patrol. A new action is built when the view
                    // model instance changes, so it never holds a stale view model.
                    if (viewModelChanged || firstAction == empty) {
                        firstAction = new ViewActions(4, menuExpanded, viewModel);
                        composer.updateRememberedValue(firstAction);
                    }
                    AndroidMenu_androidKt.DropdownMenuItem(firstLabel, (Function0) firstAction, Modifier.Companion, null, null, false, null, null, null, composer, 6, 508);
                    // The second item is enabled only while sessionRecord holds a non-null value.
                    boolean hasRecord = (app.capture.db.SessionRecord) sessionRecord.getValue() != null;
                    Function2 secondLabel = (Function2) CaptureScreens.secondMenuItemLabel;
                    Object secondAction = composer.rememberedValue();
                    // Closes the menu and requests "end" (ending the patrol). Built only when the
                    // slot is empty; a change of state holders does not rebuild it.
                    if (secondAction == empty) {
                        secondAction = new TokenSubmitAction(menuExpanded, request, 2);
                        composer.updateRememberedValue(secondAction);
                    }
                    // hasRecord fills DropdownMenuItem's enabled parameter, so with no record the
                    // item is shown but cannot be chosen.
                    AndroidMenu_androidKt.DropdownMenuItem(secondLabel, (Function0) secondAction, Modifier.Companion, null, null, hasRecord, null, null, null, composer, 54, 476);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In the default branch the fields are the view model, the quality-picker flag,
                // the checking flag and the settings state.
                CaptureViewModel viewModel = (CaptureViewModel) this.state;
                MutableState qualityPicker = (MutableState) this.launcher;
                State checking = (State) this.selected;
                State wifiEligibility = (State) this.extra;
                ColumnScope bottomSheet = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(bottomSheet, "$this$SettingsGroup");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // While checking is true, the row shows the in-progress summary and
                    // checkEnabled, its negation, is passed to SettingRow.
                    String checkSummary = ((Boolean) checking.getValue()).booleanValue() ? "\u6b63\u5728\u68c0\u67e5\u2026" : "\u68c0\u67e5\u670d\u52a1\u662f\u5426\u53ef\u7528";
                    ImageVector checkIcon = WifiKt.getWifi(Icons.Filled.INSTANCE);
                    boolean checkEnabled = !(Boolean) checking.getValue();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object checkAction = composer.rememberedValue();
                    // The check action is rebuilt whenever the view model instance changes, as the
                    // dropdown's first item is.
                    if (viewModelChanged || checkAction == empty) {
                        checkAction = new ViewModelActionRunner(viewModel, 11);
                        composer.updateRememberedValue(checkAction);
                    }
                    CaptureScreens.SettingRow("\u8fde\u63a5\u68c0\u67e5", checkSummary, checkIcon, checkEnabled, null, (Function0) checkAction, composer, 6, 16);
                    float padding = 16;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    material.Dividers.horizontalDivider(layout.Paddings.padding(modifierCompanion, padding, 0.0f, 2), 0.0f, 0L, composer, 6, 6);
                    AppSettings d = (AppSettings) wifiEligibility.getValue();
                    // While no settings are loaded, the quality row shows "1080P" in place of the
                    // stored resolution.
                    String videoQuality = d != null ? d.getResolution() : "1080P";
                    // The Filled.HighQuality icon, built once and cached by the icon library.
                    ImageVector c = HighQualityKt.getHighQuality(Icons.Filled.INSTANCE);
                    // Uses changed, not changedInstance, to compare the picker state holder; a
                    // change rebuilds qualityAction around the new holder.
                    boolean pickerChanged = composer.changed(qualityPicker);
                    Object qualityAction = composer.rememberedValue();
                    if (pickerChanged || qualityAction == empty) {
                        qualityAction = new StateResetAction(qualityPicker, 29);
                        composer.updateRememberedValue(qualityAction);
                    }
                    // The quality row passes false where the check row passes checkEnabled.
                    CaptureScreens.SettingRow("\u5a92\u4f53\u6e05\u6670\u5ea6", videoQuality, c, false, null, (Function0) qualityAction, composer, 6, 24);
                    material.Dividers.horizontalDivider(layout.Paddings.padding(modifierCompanion, padding, 0.0f, 2), 0.0f, 0L, composer, 6, 6);
                    // The switch row is full width, at least 72 high, and padded by 16 and 8.
                    Modifier d2 = layout.Paddings.padding(layout.SizeModifiers.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 72, 0.0f, 2), padding, 8);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // Row children are spaced 12 apart and centred vertically: the icon, then the
                    // weighted text column, then the switch.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(new layout.SpacedBy(12), vertical, composer, 54);
                    int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier semanticsModifier2 = ComposedModifierKt.materializeModifier(composer, d2);
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    // This opens the outer row node. The column opened below is nested inside it,
                    // so the first endNode() closes the column and the second closes the row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    runtime.Updaters.set(measurePolicySetter, composer, rowMeasurePolicy);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    runtime.Updaters.set(localMapSetter, composer, currentCompositionLocalMap2);
                    Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        app.motion.Strings.applyCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash2);
                    }
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    runtime.Updaters.set(modifierSetter, composer, semanticsModifier2);
                    ImageVector wifiIcon = WifiKt.getWifi(Icons.Filled.INSTANCE);
                    long accent = Palette.accent;
                    // A 24-square icon tinted with Palette.accent, with a null content
                    // description.
                    material.IconKt.icon(wifiIcon, null, layout.SizeModifiers.size(modifierCompanion, 24), accent, composer, 3504, 0);
                    float weight = 1.0f;
                    if (!(weight > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true gives the text column the width left over
                    // after the icon and the switch.
                    LayoutWeightElement columnModifier = new LayoutWeightElement(weight, true);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier semanticsModifier3 = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // Uses constructor2, the same ComposeUiNode constructor fetched for the row,
                    // to open the nested column node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updaters.set(measurePolicySetter, composer, columnMeasurePolicy);
                    runtime.Updaters.set(localMapSetter, composer, currentCompositionLocalMap3);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        // Reuses the key-hash setter fetched for the row, since both nodes take
                        // the same ComposeUiNode setter.
                        app.motion.Strings.applyCompositeKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash2);
                    }
                    runtime.Updaters.set(modifierSetter, composer, semanticsModifier3);
                    material.Texts.text("\u4ec5 Wi-Fi \u4e0a\u4f20", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), composer, 6, 0, 65534);
                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                    material.Texts.text("\u79fb\u52a8\u7f51\u7edc\u4e0b\u4fdd\u7559\u7d20\u6750\uff0c\u8fde\u63a5 Wi-Fi \u540e\u4e0a\u4f20", null, material.SchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530);
                    composer.endNode();
                    AppSettings d22 = (AppSettings) wifiEligibility.getValue();
                    // With settings absent, the switch is unchecked and, through enabled, cannot
                    // be toggled.
                    boolean checked = d22 != null ? d22.getWifiOnly() : false;
                    boolean enabled = ((AppSettings) wifiEligibility.getValue()) != null;
                    boolean viewModelChanged2 = composer.changedInstance(viewModel);
                    Object o = composer.rememberedValue();
                    if (viewModelChanged2 || o == empty) {
                        // A bound reference to viewModel.updateWifiOnly(boolean) serves as the
                        // switch's onCheckedChange, so each toggle hands the new checked value to
                        // the view model. It is rebuilt whenever the view model instance changes.
                        BoundReference epochRef = new BoundReference(1, viewModel, CaptureViewModel.class, "updateWifiOnly", "updateWifiOnly(Z)V", 0, 0, 4);
                        composer.updateRememberedValue(epochRef);
                        o = epochRef;
                    }
                    FunctionReferenceImpl onCheckedChange = (FunctionReferenceImpl) o;
                    Object function0 = composer.rememberedValue();
                    // The semantics lambda captures nothing, so it is built only on the first
                    // composition and then kept in its slot.
                    if (function0 == empty) {
                        function0 = new app.query.QueryDispatcher(25);
                        composer.updateRememberedValue(function0);
                    }
                    Modifier a2 = SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) function0);
                    SwitchKt.Switch(checked, (Function1) onCheckedChange, a2, null, enabled, null, null, composer, 0, 104);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
