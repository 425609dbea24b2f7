/*
 * Renders one of four pieces of the voice capture UI, chosen by kind: a recording status row with
 * a microphone icon, a level drawing and either a timer or a cancel hint; a press-to-talk column
 * whose labels follow the press, cancel and keyboard states; a tappable session row with a title,
 * a start time and an expand or collapse chevron; or a straight handoff to
 * CaptureScreens.ToggleSection. The first three emit their own layout nodes through the composer,
 * kinds 0 and 2 also keep lambdas in composer slots, and the two chevron vectors are cached in
 * static fields shared by every instance.
 */
package app.capture;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MicKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.capture.db.SessionRecord;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One composable body per instance, picked by kind in invoke(); the three Object fields hold different
 * types per kind, so each case must cast them in the same order its constructor stored them.
 */
public final class VoiceComposable implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Meaning depends on kind: kind 0 switches to the cancel text and error color, kind 1 hides
     * the microphone and tints the hint, kind 2 is passed into the click action, and kind 3 goes
     * to ToggleSection as its first argument.
     */
    public final boolean flag;
    /**
     * Selects the branch of invoke: 0, 1 and 2 each have their own case, and 3 falls into the
     * default case.
     */
    public final int kind;
    // The filled ExpandLess / ExpandMore icons, built on first use (see kind 2).
    private static ImageVector expandLessIcon;
    private static ImageVector expandMoreIcon;

    /**
     * Kind 3: first holds the callback, second the action, third the composable content, all
     * handed to ToggleSection.
     */
    public VoiceComposable(boolean flag, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.internal.ComposableLambdaImpl content, int mask) {
        this.kind = 3;
        this.flag = flag;
        this.first = callback;
        this.second = action;
        this.third = content;
    }

    /**
     * Kind 2: the expanded state drives the chevron, the semantics and the click action; the
     * session record supplies the text.
     */
    public VoiceComposable(androidx.compose.runtime.MutableState expandedState, boolean flag, kotlin.jvm.functions.Function1 onToggle, SessionRecord sessionRecord) {
        this.kind = 2;
        this.first = expandedState;
        this.flag = flag;
        this.second = onToggle;
        this.third = sessionRecord;
    }

    /**
     * Kind 0: the gesture and level states feed the level drawing, and the elapsed state feeds the
     * timer text.
     */
    public VoiceComposable(androidx.compose.runtime.MutableFloatState gestureState, androidx.compose.runtime.State levelState, boolean flag, androidx.compose.runtime.MutableLongState elapsedState) {
        this.kind = 0;
        this.first = gestureState;
        this.second = levelState;
        this.flag = flag;
        this.third = elapsedState;
    }

    /**
     * Kind 1: the press state chooses the main label, the cancel state picks between its two
     * pressed wordings, and the keyboard state picks the hint.
     */
    public VoiceComposable(boolean flag, PressState pressState, androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState keyboardState) {
        this.kind = 1;
        this.flag = flag;
        this.first = pressState;
        this.second = cancelState;
        this.third = keyboardState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel that rememberedValue returns for an empty slot; each remember step below
        // compares against it to know when to build its object.
        Object empty = Composer.Companion.getEmpty();
        boolean flag = this.flag;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableFloatState gestureState = (androidx.compose.runtime.MutableFloatState) this.first;
                // These two states are only captured into the draw block below, not read in this
                // case.
                androidx.compose.runtime.State levelState = (androidx.compose.runtime.State) this.second;
                androidx.compose.runtime.MutableLongState elapsedState = (androidx.compose.runtime.MutableLongState) this.third;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // The body runs unless the low two bits of changed are 2 and the composer is
                // allowed to skip; otherwise skipToGroupEnd keeps the earlier output. The same
                // check guards kinds 1 and 2.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier rowModifier = layout.Paddings.padding(modifier, 16, 10);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    // Children are spaced 8 apart and centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new layout.SpacedBy(8), centerVertically, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the row's layout node: a new one is created on first insertion and the
                    // existing one is reused afterwards; it must be closed by the matching endNode
                    // at the end of this case.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash causes no update.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        app.motion.Strings.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // The modifier is set after the measure policy, locals and key hash, the same
                    // order every node in this class uses.
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    ImageVector icon = MicKt.getMic(Icons.Filled.INSTANCE);
                    // The highlight color tints the icon here and is reused for the text unless
                    // the cancel branch below replaces it.
                    long color = CaptureColors.highlight;
                    // Passing no content description leaves the icon without a spoken label.
                    material.IconKt.icon(icon, null, null, color, composer, 3120, 4);
                    Modifier levelSize = layout.SizeModifiers.size(modifier, 72, 28);
                    // Remember slots are positional, so calls to rememberedValue must keep the
                    // same order on every pass; this semantics block has no inputs and is built
                    // once.
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new app.query.QueryDispatcher(17);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Modifier levelModifier = SemanticsModifierKt.semantics(levelSize, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                    // The draw block is rebuilt when either state object differs from the last
                    // pass, so the canvas works from the current pair.
                    boolean stateChanged = composer.changed(gestureState) | composer.changed(levelState);
                    Object drawBlock = composer.rememberedValue();
                    if (stateChanged || drawBlock == empty) {
                        drawBlock = new app.capture.db.DbWorkBlock(3, gestureState, levelState);
                        composer.updateRememberedValue(drawBlock);
                    }
                    // The canvas has a fixed 72 by 28 size with its semantics applied and draws
                    // with the remembered block.
                    CanvasKt.Canvas(levelModifier, (kotlin.jvm.functions.Function1) drawBlock, composer, 0);
                    String text;
                    // While flag is set the cancel hint replaces the timer; otherwise the elapsed
                    // count is split into minutes and seconds, so a count of 125 shows 02:05 after
                    // the prefix.
                    if (flag) {
                        text = "松开取消 · 下滑恢复";
                    } else {
                        Object[] args = new Object[2];
                        long elapsed = elapsedState.getLongValue();
                        long secondsPerMinute = 60;
                        args[0] = Long.valueOf(elapsed / secondsPerMinute);
                        args[1] = Long.valueOf(elapsedState.getLongValue() % secondsPerMinute);
                        text = String.format("正在录音 %02d:%02d", Arrays.copyOf(args, 2));
                    }
                    if (flag) {
                        // Each branch opens a replace group with its own key, so switching flag
                        // swaps the group instead of misaligning the theme lookup that only the
                        // cancel branch makes.
                        composer.startReplaceGroup(-1258656237);
                        color = material.SchemeColors.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1258655543);
                        composer.endReplaceGroup();
                    }
                    // The chosen text is drawn in the chosen color with the medium body style.
                    material.Texts.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(), composer, 0, 0, 65530);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                PressState pressState = (PressState) this.first;
                // Both states are read only where the labels are chosen below.
                androidx.compose.runtime.State cancelState = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.State keyboardState = (androidx.compose.runtime.MutableState) this.third;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A column padded by 8 whose children are centered on both axes.
                    Modifier columnModifier = layout.Paddings.padding(modifier, 8);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Same node open, set and close sequence as the row in kind 0, here for the
                    // column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        app.motion.Strings.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The microphone icon appears only when flag is clear; both branches open a
                    // replace group that the shared endReplaceGroup after them closes.
                    if (!flag) {
                        composer.startReplaceGroup(-1011949048);
                        // Fixed 24 size icon with no content description.
                        material.IconKt.icon(MicKt.getMic(Icons.Filled.INSTANCE), null, layout.SizeModifiers.size(modifier, 24), 0L, composer, 432, 8);
                    } else {
                        composer.startReplaceGroup(-1315342773);
                    }
                    composer.endReplaceGroup();
                    // Not pressed shows the hold label; while pressed, a true cancel state picks
                    // the cancel wording and false the send wording.
                    material.Texts.text(pressState.pressed
                            ? ((Boolean) cancelState.getValue()).booleanValue() ? "松开取消" : "松开发送"
                            : "按住说话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                    // The hint wording follows keyboardState, and its color is the highlight when
                    // flag is set, white otherwise.
                    String hint = ((Boolean) keyboardState.getValue()).booleanValue() ? "轻点收起" : "轻点打字";
                    TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall();
                    material.Texts.text(hint, null, flag ? CaptureColors.highlight : graphics.Colors.White, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, hintStyle, composer, 0, 0, 65530);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) this.first;
                kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) this.second;
                // The record is read for its title fields and its start time.
                SessionRecord sessionRecord = (SessionRecord) this.third;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The row fills the available size and carries semantics built from the
                    // expanded state.
                    Modifier fillMaxSize = SizeKt.fillMaxSize(modifier, 1.0F);
                    boolean expandedChanged = composer.changed(expandedState);
                    Object semanticsBlock = composer.rememberedValue();
                    if (expandedChanged || semanticsBlock == empty) {
                        // Rebuilt when the expanded state object differs from the last pass.
                        semanticsBlock = new StateSetterLambda(expandedState, 11);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Modifier semanticsModifier = SemanticsModifierKt.semantics(fillMaxSize, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                    // The click action captures flag, onToggle and the expanded state, so a change
                    // in any of them rebuilds it; the changed calls are joined with a
                    // non-short-circuit or so every one runs and updates its slot.
                    boolean inputsChanged = composer.changed(flag) | composer.changed(onToggle) | composer.changed(expandedState);
                    Object clickAction = composer.rememberedValue();
                    if (inputsChanged || clickAction == empty) {
                        clickAction = new FlagToggleAction(1, onToggle, expandedState, flag);
                        composer.updateRememberedValue(clickAction);
                    }
                    // Clickable sits outside the padding of 16, so the padded area is tappable
                    // too.
                    Modifier rowModifier = layout.Paddings.padding(foundation.Modifiers.clickable(semanticsModifier, false, null, (kotlin.jvm.functions.Function0) clickAction, 7), 16);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Row children are start-aligned and centered vertically: a weighted text
                    // column, then the chevron.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setter functions are kept in locals so the nested column node can reuse
                    // them.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    runtime.Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    runtime.Updaters.set(setLocalMap, composer, localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        app.motion.Strings.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    runtime.Updaters.set(setModifier, composer, materialized);
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill makes the text column take all width the chevron leaves,
                    // pushing the chevron to the row's end.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    // Nested column node, opened with the same steps as the row and reusing the
                    // row's constructor and setters.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    // The column's modifier is just the weight element, materialized against the
                    // composer like the row's.
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, element);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    runtime.Updaters.set(setLocalMap, composer, columnLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        app.motion.Strings.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    runtime.Updaters.set(setModifier, composer, columnMaterialized);
                    // Title falls back from title to project to VIN, then to a fixed default
                    // when all three are null.
                    String title = sessionRecord.title;
                    if (title == null) {
                        title = sessionRecord.project;
                        if (title == null) {
                            title = sessionRecord.vin;
                            if (title == null) {
                                title = "测试巡检";
                            }
                        }
                    }
                    
                    material.Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), composer, 0, 0, 65534);
                    // The start time is formatted with a month, day, hour and minute pattern and
                    // drawn smaller in the surface-variant color.
                    String time = CaptureScreens.formatTime(Long.valueOf(sessionRecord.startedAt), "MM月dd日 HH:mm");
                    TextStyle timeStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                    material.Texts.text(time, null, material.SchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, timeStyle, composer, 0, 0, 65530);
                    // Closes the column only; the chevron below is added to the row, which the
                    // second endNode closes.
                    composer.endNode();
                    // icon vectors are built once and cached
                    ImageVector icon;
                    // Expanded picks the ExpandLess vector and collapsed ExpandMore; a null static
                    // field means that vector is built here from a fixed 24 by 24 path in solid
                    // black.
                    if ((Boolean) expandedState.getValue()) {
                        icon = expandLessIcon;
                        if (icon == null) {
                            vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            graphics.SolidColorOf fill = new graphics.SolidColorOf(graphics.Colors.Black);
                            ArrayList path = new ArrayList<>(32);
                            path.add(new PathNode.MoveTo(12.0F, 8.0F));
                            path.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                            path.add(new PathNode.RelativeLineTo(1.41F, 1.41F));
                            path.add(new PathNode.LineTo(12.0F, 10.83F));
                            path.add(new PathNode.RelativeLineTo(4.59F, 4.58F));
                            path.add(new PathNode.LineTo(18.0F, 14.0F));
                            path.add(PathNode.Close.INSTANCE);
                            vector.ImageVectorBuilder.addPath(builder, path, fill);
                            icon = builder.build();
                            // Stored after building so later passes skip construction; both fields
                            // start null.
                            expandLessIcon = icon;
                        }
                    } else {
                        icon = expandMoreIcon;
                        if (icon == null) {
                            vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            graphics.SolidColorOf fill = new graphics.SolidColorOf(graphics.Colors.Black);
                            ArrayList path = new ArrayList<>(32);
                            path.add(new PathNode.MoveTo(16.59F, 8.59F));
                            path.add(new PathNode.LineTo(12.0F, 13.17F));
                            path.add(new PathNode.LineTo(7.41F, 8.59F));
                            path.add(new PathNode.LineTo(6.0F, 10.0F));
                            path.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
                            path.add(new PathNode.RelativeLineTo(6.0F, -6.0F));
                            path.add(PathNode.Close.INSTANCE);
                            vector.ImageVectorBuilder.addPath(builder, path, fill);
                            icon = builder.build();
                            expandMoreIcon = icon;
                        }
                    }
                    // The content description also follows the expanded state, naming collapse
                    // when expanded and expand when collapsed.
                    material.IconKt.icon(icon,
                            ((Boolean) expandedState.getValue()).booleanValue() ? "收起巡检" : "展开巡检", null, 0L,
                            composer, 0, 12);
                    // Closes the row node opened at the start of this case.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                // Kind 3, and any other kind, lands here.
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The incoming changed value is only cast; ToggleSection gets a fixed flags value
                // passed through updateChangedFlags, with flag, callback, action and content in
                // that order.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                CaptureScreens.ToggleSection(this.flag, callback, action, (kotlin.jvm.functions.Function2) content, composer, changed);
                return unit;
            }
        }
    }
}
