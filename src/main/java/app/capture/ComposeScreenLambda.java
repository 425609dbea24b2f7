package app.capture;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

/**
 * Holds one of three bottom-sheet or menu bodies, picked by variant: 0 is the media menu, 1 is the
 * dropdown menu, and any other value is the settings group. The four Object fields are cast to
 * different types in each branch, so the constructor arguments must match the variant.
 */
public final class ComposeScreenLambda implements functions.Function3 {
    public final int variant;
    public final Object state;
    public final Object launcher;
    public final Object selected;
    public final Object extra;

    public ComposeScreenLambda(Object state, Object launcher, Object selected, Object extra, int variant) {
        this.variant = variant;
        this.state = state;
        this.launcher = launcher;
        this.selected = selected;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        runtime.EmptyValue empty = runtime.Composers.EMPTY;
        core.Unit unit = core.Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                functions.Action mediaAction = (functions.Action) this.state;
                functions.Action cameraAction = (functions.Action) this.launcher;
                functions.Action pickerAction = (functions.Action) this.selected;
                functions.Action recordAction = (functions.Action) this.extra;
                layout.ColumnScope bottomSheet = (layout.ColumnScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changed = (Integer) obj3;
                internal.Intrinsics.checkNotNullParameter(bottomSheet, "$this$ModalBottomSheet");
                // The body is skipped only when the bits under mask 17 equal exactly 16. For
                // example, changed = 16 skips, while 17 or 0 runs the body.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // Used for the start, end and bottom padding; the top value is not set.
                    float edge = 20;
                    ui.Modifier modifier = androidx.compose.foundation.layout.b.k(fillWidth, edge, 0.0f, edge, edge, 2);
                    layout.ArrangementHolder verticalArrangement = layout.Arrangement.holder;
                    layout.ColumnMeasurePolicy columnMeasurePolicy = layout.ColumnKt.columnMeasurePolicy(new layout.SpacedBy(8), ui.Alignments.start, composer, 6);
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    runtime.CompositionContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    ui.Modifier semanticsModifier = ui.ModifierKt.materialize(composer, modifier);
                    node.ComposeUiNode.companion.getClass();
                    node.ComposeUiNodeConstructor constructor = node.UiNodeOps.constructor;
                    // A reusable node opened here must be closed by the composer.end(true) call at
                    // the bottom of this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(node.UiNodeOps.setMeasurePolicy, composer, columnMeasurePolicy);
                    runtime.Updater.set(node.UiNodeOps.setLocalMap, composer, currentCompositionLocalMap);
                    node.ComposeUiNodeSetter setCompositeKeyHash = node.UiNodeOps.setCompositeKeyHash;
                    // The hash is written on first insertion, or when the remembered value differs
                    // from the current hash.
                    if (composer.inserting || !internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        app.motion.Strings.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    runtime.Updater.set(node.UiNodeOps.setModifier, composer, semanticsModifier);
                    // Used twice, as the bottom padding under the title and as the button's corner
                    // radius, so changing it moves both.
                    float spacing = 12;
                    material.TextKt.text("\u6dfb\u52a0\u56fe\u7247\u6216\u89c6\u9891", androidx.compose.foundation.layout.b.k(ui.ModifierCompanion.instance, 0.0f, 0.0f, 0.0f, spacing, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((material.ContentColor) composer.consume(material.LocalContentColor.local)).titleStyle, composer, 54, 0, 65532);
                    ui.Modifier menuAction = androidx.compose.foundation.a_2.d(fillWidth, false, null, mediaAction, 7);
                    material.ListRows.row(CaptureScreens.failedLambda, menuAction, null, CaptureScreens.confirmingLambda, null, 0.0f, 0.0f, composer, 24582, 492);
                    ui.Modifier menuAction2 = androidx.compose.foundation.a_2.d(fillWidth, false, null, cameraAction, 7);
                    material.ListRows.row(CaptureScreens.fadeSpec, menuAction2, null, CaptureScreens.secondRowIcon, null, 0.0f, 0.0f, composer, 24582, 492);
                    ui.Modifier menuAction3 = androidx.compose.foundation.a_2.d(fillWidth, false, null, pickerAction, 7);
                    material.ListRows.row(CaptureScreens.captureLambda, menuAction3, CaptureScreens.feedbackLambda, CaptureScreens.thirdRowIcon, null, 0.0f, 0.0f, composer, 27654, 484);
                    // The record button is fixed at 48 in height and fills the width.
                    material.Controls.button(recordAction, androidx.compose.foundation.layout.c_2.g(fillWidth, 48, 0.0f, 2), false, shapes.RoundedShapes.rounded(spacing), null, null, null, CaptureScreens.dismissLambda, composer, 805306416, 500);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                CaptureViewModel viewModel = (CaptureViewModel) this.state;
                runtime.MutableState tokenRequest = (runtime.MutableState) this.launcher;
                runtime.State sessionRecord = (runtime.State) this.selected;
                runtime.MutableState showMenu = (runtime.MutableState) this.extra;
                layout.ColumnScope bottomSheet = (layout.ColumnScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changed = (Integer) obj3;
                internal.Intrinsics.checkNotNullParameter(bottomSheet, "$this$DropdownMenu");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composables.ComposableLambda firstLabel = CaptureScreens.dialogToken;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object firstAction = composer.rememberedValue();
                    // A new action is built when the view model instance changes, so it never
                    // holds a stale view model.
                    if (viewModelChanged || firstAction == empty) {
                        firstAction = new StateViewModelAction(4, tokenRequest, viewModel);
                        composer.updateRememberedValue(firstAction);
                    }
                    material.MenuItems.menuItem(firstLabel, (functions.Action) firstAction, null, false, null, null, composer, 6, 508);
                    // The second item is enabled only while a session record is loaded.
                    boolean hasRecord = (app.capture.db.SessionRecord) sessionRecord.getValue() != null;
                    composables.ComposableLambda secondLabel = CaptureScreens.secondMenuItemLabel;
                    Object secondAction = composer.rememberedValue();
                    // Built only when the slot is empty; a change of state holders does not
                    // rebuild it.
                    if (secondAction == empty) {
                        secondAction = new StatePairAction(tokenRequest, showMenu, 2);
                        composer.updateRememberedValue(secondAction);
                    }
                    material.MenuItems.menuItem(secondLabel, (functions.Action) secondAction, null, hasRecord, null, null, composer, 54, 476);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                CaptureViewModel viewModel = (CaptureViewModel) this.state;
                runtime.MutableState qualityPicker = (runtime.MutableState) this.launcher;
                runtime.State checking = (runtime.State) this.selected;
                runtime.State wifiEligibility = (runtime.State) this.extra;
                layout.ColumnScope bottomSheet = (layout.ColumnScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changed = (Integer) obj3;
                internal.Intrinsics.checkNotNullParameter(bottomSheet, "$this$SettingsGroup");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // While a check runs, the summary changes and the row is disabled, which
                    // blocks a second concurrent check.
                    String checkSummary = ((Boolean) checking.getValue()).booleanValue() ? "\u6b63\u5728\u68c0\u67e5\u2026" : "\u68c0\u67e5\u670d\u52a1\u662f\u5426\u53ef\u7528";
                    vector.ImageVector checkIcon = icons.FilledIcons.wifi();
                    boolean checkEnabled = !(Boolean) checking.getValue();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object checkAction = composer.rememberedValue();
                    if (viewModelChanged || checkAction == empty) {
                        checkAction = new ViewModelActionRunner(viewModel, 11);
                        composer.updateRememberedValue(checkAction);
                    }
                    CaptureScreens.SettingRow("\u8fde\u63a5\u68c0\u67e5", checkSummary, checkIcon, checkEnabled, null, (functions.Action) checkAction, composer, 6, 16);
                    float padding = 16;
                    ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.instance;
                    material.Controls.divider(androidx.compose.foundation.layout.b.i(modifierCompanion, padding, 0.0f, 2), 0.0f, 0L, composer, 6, 6);
                    upload.UploadEligibility d = (upload.UploadEligibility) wifiEligibility.getValue();
                    // Shows "1080P" until an eligibility value is available.
                    String videoQuality = d != null ? d.quality : "1080P";
                    vector.ImageVector c = filled.HighQuality.cached;
                    // Build the quality icon once and cache it
                    if (c == null) {
                        vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("Filled.HighQuality", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = vector.VectorDefaults.defaultFillType;
                        graphics.SolidColor fill = new graphics.SolidColor(graphics.Colors.black);
                        paths.PathBuilder pathBuilder = new paths.PathBuilder(8);
                        pathBuilder.moveTo(19.0f, 4.0f);
                        pathBuilder.lineTo(5.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(21.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 15.0f);
                        pathBuilder.lineTo(9.5f, 15.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(6.0f, 15.0f);
                        pathBuilder.lineTo(6.0f, 9.0f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.verticalLineToRelative(2.5f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.lineTo(9.5f, 9.0f);
                        pathBuilder.lineTo(11.0f, 9.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0f, 14.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(-0.75f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.lineTo(14.75f, 15.0f);
                        pathBuilder.lineTo(14.0f, 15.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.5f, 13.5f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.close();
                        vector.ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, fill);
                        c = imageVectorBuilder.build();
                        filled.HighQuality.cached = c;
                    }
                    // Keyed on the picker state object itself, not on its value.
                    boolean pickerChanged = composer.changed(qualityPicker);
                    Object qualityAction = composer.rememberedValue();
                    if (pickerChanged || qualityAction == empty) {
                        qualityAction = new StateResetAction(qualityPicker, 29);
                        composer.updateRememberedValue(qualityAction);
                    }
                    CaptureScreens.SettingRow("\u5a92\u4f53\u6e05\u6670\u5ea6", videoQuality, c, false, null, (functions.Action) qualityAction, composer, 6, 24);
                    material.Controls.divider(androidx.compose.foundation.layout.b.i(modifierCompanion, padding, 0.0f, 2), 0.0f, 0L, composer, 6, 6);
                    // The row fills the width, is 72 tall, and has horizontal padding 16 and
                    // vertical padding 8.
                    ui.Modifier d2 = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a, 72, 0.0f, 2), padding, 8);
                    ui.VerticalAlignment vertical = ui.Alignments.centerVertically;
                    layout.ArrangementHolder horizontalArrangementDefaults = layout.Arrangement.holder;
                    layout.RowMeasurePolicy rowMeasurePolicy = layout.RowKt.rowMeasurePolicy(new layout.SpacedBy(12), vertical, composer, 54);
                    int currentCompositeKeyHash2 = composer.compoundKeyHash;
                    runtime.CompositionContext currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    ui.Modifier semanticsModifier2 = ui.ModifierKt.materialize(composer, d2);
                    node.ComposeUiNode.companion.getClass();
                    node.ComposeUiNodeConstructor constructor2 = node.UiNodeOps.constructor;
                    // This opens the outer row node. The column opened below is nested inside it,
                    // so the first end(true) closes the column and the second closes the row.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    node.ComposeUiNodeSetter measurePolicySetter = node.UiNodeOps.setMeasurePolicy;
                    runtime.Updater.set(measurePolicySetter, composer, rowMeasurePolicy);
                    node.ComposeUiNodeSetter localMapSetter = node.UiNodeOps.setLocalMap;
                    runtime.Updater.set(localMapSetter, composer, currentCompositionLocalMap2);
                    node.ComposeUiNodeSetter setCompositeKeyHash2 = node.UiNodeOps.setCompositeKeyHash;
                    if (composer.inserting || !internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        app.motion.Strings.applyCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash2);
                    }
                    node.ComposeUiNodeSetter modifierSetter = node.UiNodeOps.setModifier;
                    runtime.Updater.set(modifierSetter, composer, semanticsModifier2);
                    vector.ImageVector wifiIcon = icons.FilledIcons.wifi();
                    long accent = Palette.accent;
                    material.IconKt.icon(wifiIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 24), accent, composer, 3504, 0);
                    float weight = 1.0f;
                    // With a weight of 1.0f this check never throws; it only matters if the weight
                    // is changed.
                    if (!(weight > 0.0d)) {
                        checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement columnModifier = new LayoutWeightElement(weight, true);
                    layout.ColumnMeasurePolicy columnMeasurePolicy = layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.top, ui.Alignments.start, composer, 0);
                    int currentCompositeKeyHash3 = composer.compoundKeyHash;
                    runtime.CompositionContext currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                    ui.Modifier semanticsModifier3 = ui.ModifierKt.materialize(composer, columnModifier);
                    // The row's constructor and setters are reused here, because the column is the
                    // same kind of UI node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(measurePolicySetter, composer, columnMeasurePolicy);
                    runtime.Updater.set(localMapSetter, composer, currentCompositionLocalMap3);
                    if (composer.inserting || !internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        app.motion.Strings.applyCompositeKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash2);
                    }
                    runtime.Updater.set(modifierSetter, composer, semanticsModifier3);
                    runtime.CompositionLocal contentColorLocal = material.LocalContentColor.local;
                    material.TextKt.text("\u4ec5 Wi-Fi \u4e0a\u4f20", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((material.ContentColor) composer.consume(contentColorLocal)).bodyStyle, composer, 6, 0, 65534);
                    text.TypeStyle labelStyle = ((material.ContentColor) composer.consume(contentColorLocal)).labelStyle;
                    material.TextKt.text("\u79fb\u52a8\u7f51\u7edc\u4e0b\u4fdd\u7559\u7d20\u6750\uff0c\u8fde\u63a5 Wi-Fi \u540e\u4e0a\u4f20", null, ((material.TextStyle) composer.consume(material.LocalTextStyle.local)).secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530);
                    // Closes the text column; the switch below is placed in the row beside it.
                    composer.end(true);
                    upload.UploadEligibility d22 = (upload.UploadEligibility) wifiEligibility.getValue();
                    // The switch shows unchecked and stays disabled until an eligibility value
                    // exists.
                    boolean checked = d22 != null ? d22.wifiOnly : false;
                    boolean enabled = ((upload.UploadEligibility) wifiEligibility.getValue()) != null;
                    boolean viewModelChanged2 = composer.changedInstance(viewModel);
                    Object o = composer.rememberedValue();
                    if (viewModelChanged2 || o == empty) {
                        // A bound reference to updateWifiOnly(Z)V, rebuilt when the view model
                        // instance changes.
                        references.BoundReference epochRef = new references.BoundReference(1, viewModel, CaptureViewModel.class, "updateWifiOnly", "updateWifiOnly(Z)V", 0, 0, 4);
                        composer.updateRememberedValue(epochRef);
                        o = epochRef;
                    }
                    internal.FunctionReference onCheckedChange = (internal.FunctionReference) o;
                    Object function0 = composer.rememberedValue();
                    // The semantics callback holds no state, so it is created once and never
                    // rebuilt.
                    if (function0 == empty) {
                        function0 = new app.query.QueryDispatcher(25);
                        composer.updateRememberedValue(function0);
                    }
                    ui.Modifier a2 = semantics.SemanticsModifierKt.semantics(modifierCompanion, false, (functions.ComposeCallback) function0);
                    androidx.compose.material3.a_2.a(checked, (functions.ComposeCallback) onCheckedChange, a2, enabled, null, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
