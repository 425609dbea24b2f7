/*
 * Composes one horizontal action row for the capture screen: a confirm button, a submit button, a
 * dismiss button and a wider card surface that reacts to pointer gestures and exposes semantics.
 * The constructor captures the UI state, the callbacks and a set of MutableState holders. invoke
 * is the composable body and is called with a Composer and change flags. The card shares state
 * with its helpers: its root position goes into offsetState, and the gesture handler and semantics
 * block are built over the name, height, size, scale and zoom holders. The recording flag read
 * from callbacks disables the dismiss button and switches the card colour.
 */
package app.capture;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.motion.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class ConfirmSubmitForm implements Function2 {
    public final CaptureUiState uiState;
    public final Function0 onConfirm;
    public final Function0 onSubmit;
    public final boolean enabled;
    public final CaptureCallbacks callbacks;
    public final Function0 onDismiss;
    public final MutableState nameState;
    public final MutableState heightState;
    public final MutableState sizeState;
    /**
     * Passed to the gesture handler and also used as a pointerInput key, so changing it restarts
     * the card's gesture handling.
     */
    public final float sizeDp;
    public final MutableState scaleState;
    /**
     * Receives the card's position in root coordinates after each global layout pass, and is also
     * handed to the gesture handler.
     */
    public final MutableState offsetState;
    public final MutableState zoomState;

    public ConfirmSubmitForm(CaptureUiState uiState, Function0 onConfirm, Function0 onSubmit, boolean enabled, CaptureCallbacks callbacks, Function0 onDismiss, MutableState nameState, MutableState heightState, MutableState sizeState, float sizeDp, MutableState scaleState, MutableState offsetState, MutableState zoomState) {
        this.uiState = uiState;
        this.onConfirm = onConfirm;
        this.onSubmit = onSubmit;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.onDismiss = onDismiss;
        this.nameState = nameState;
        this.heightState = heightState;
        this.sizeState = sizeState;
        this.sizeDp = sizeDp;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read before the skip check, so it holds the callbacks' flag at the moment this body
        // runs; it decides both the dismiss button's enabled flag and the card colour.
        boolean recording = this.callbacks.recording;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // A value of 2 in the low two bits means no parameter changed; if skipping is also
        // allowed, the whole row is skipped through skipToGroupEnd, otherwise it is composed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier fillElement = layout.SizeModifiers.fillMaxWidth;
            float paddingDp = 12;
            // A full-width row padded with the values 12 and 8; the 12 is reused below as the
            // corner radius of the dismiss button and the card.
            Modifier modifier = layout.Paddings.padding(fillElement, paddingDp, 8);
            // Children are spaced 6 apart and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new layout.SpacedBy(6), Alignment.Companion.getCenterVertically(), composer, 54);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Starts the row's layout node: a new node is created on first composition and the
            // existing one is reused afterwards; endNode at the end of the body closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids a redundant update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                Strings.applyCompositeKeyHash(i, composer, i, hashSetter);
            }

            runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier1);
            CaptureUiState captureUiState = this.uiState;
            boolean confirmActive = captureUiState.canConfirm;
            RowScopeInstance buttonScope = RowScopeInstance.INSTANCE;
            Modifier.Companion baseModifier = Modifier.Companion;
            // Both form buttons take weight 1 and get their enabled flag from the UI state; they
            // differ in label, callback and the fourth argument.
            CaptureScreens.FormButton("确认", confirmActive, buttonScope.weight(baseModifier, 1.0f, true), false, this.onConfirm, composer, 3078);
            CaptureScreens.FormButton("提交", captureUiState.canSubmit, buttonScope.weight(baseModifier, 1.0f, true), true, this.onSubmit, composer, 3078);
            MutableState optionState = this.offsetState;
            boolean isEnabled = this.enabled;
            CaptureCallbacks captureCallbacks = this.callbacks;
            // Dismiss stays disabled while recording, even when the form as a whole is enabled.
            boolean dismissEnabled = isEnabled && !recording;
            Modifier weightedModifier = buttonScope.weight(baseModifier, 1.0f, true);
            float minHeight = 52;
            // Sets a minimum height of 52 with no maximum; the card below uses the same minimum.
            Modifier dismissModifier = layout.SizeModifiers.heightIn(weightedModifier, minHeight, 0.0f, 2);
            RoundedCornerShape buttonShape = shapes.RoundedShapes.rounded(paddingDp);
            float innerPadding = 4;
            PaddingValues contentPadding = new layout.PaddingValuesOf(innerPadding, innerPadding, innerPadding, innerPadding);
            ComposableLambda dismissContent = CaptureScreens.dismissButtonContent;
            ButtonKt.Button(this.onDismiss, dismissModifier, dismissEnabled, buttonShape, null, null, null, contentPadding, null, (Function3) dismissContent, composer, 817889280, 368);
            // The card has weight 1.5 against 1 for each of the three buttons. Of the width left
            // after the three gaps of 6, the card gets 1.5/4.5, which is one third, and each
            // button gets two ninths.
            Modifier cardBaseModifier = layout.SizeModifiers.heightIn(buttonScope.weight(baseModifier, 1.5f, true), minHeight, 0.0f, 2);
            Object layoutCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The position callback is remembered once and only writes offsetState, so
            // recomposition does not rebuild it.
            if (layoutCallback == empty) {
                layoutCallback = (Function1<androidx.compose.ui.layout.LayoutCoordinates, Unit>) coordinates -> {
                    optionState.setValue(geometry.Offsets.box(androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot(coordinates)));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(layoutCallback);
            }
            Modifier layoutModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(cardBaseModifier, (Function1) layoutCallback);
            // The semantics block is rebuilt when the callbacks, the enabled flag or any of the
            // name, height and size holders change; otherwise the remembered instance is reused.
            boolean callbacksChanged = composer.changed(captureCallbacks) | composer.changed(isEnabled);
            MutableState inputState = this.nameState;
            boolean nameChanged = callbacksChanged | composer.changed(inputState);
            MutableState mutableState = this.heightState;
            boolean heightChanged = nameChanged | composer.changed(mutableState);
            MutableState captureListState = this.sizeState;
            boolean semanticsChanged = heightChanged | composer.changed(captureListState);
            Object semanticsBlock = composer.rememberedValue();
            MutableState currentScaleState = this.zoomState;
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new RecordButtonSemantics(captureCallbacks, isEnabled, currentScaleState, inputState, mutableState, captureListState);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(layoutModifier, false, (Function1) semanticsBlock);
            boolean isRecording = recording;
            Float sizeKey = Float.valueOf(this.sizeDp);
            // The gesture handler follows the same remember pattern, keyed on enabled, sizeDp and
            // the state holders it uses.
            boolean pointerKeysChanged = composer.changed(isEnabled) | composer.changed(this.sizeDp) | composer.changed(mutableState) | composer.changed(captureListState) | composer.changed(inputState);
            MutableState sizeState2 = this.scaleState;
            boolean pointerChanged = pointerKeysChanged | composer.changed(sizeState2);
            Object pointerHandler = composer.rememberedValue();
            if (pointerChanged || pointerHandler == empty) {
                pointerHandler = new PointerGestureHandler(isEnabled, this.sizeDp, optionState, mutableState, captureListState, inputState, sizeState2, currentScaleState);
                composer.updateRememberedValue(pointerHandler);
            }
            PointerInputEventHandler block = (PointerInputEventHandler) pointerHandler;
            // enabled and sizeDp are the pointerInput keys; a change in either one restarts
            // pointer input handling with the current handler.
            Modifier cardModifier = SuspendingPointerInputFilterKt.pointerInput(semanticsModifier, Boolean.valueOf(isEnabled), sizeKey, block);
            RoundedCornerShape cardShape = shapes.RoundedShapes.rounded(paddingDp);
            long cardColor;
            // Each branch runs in its own replace group, so switching between recording and idle
            // swaps the group cleanly; only the idle branch reads the theme.
            if (isRecording) {
                composer.startReplaceGroup(-1848791006);
                composer.endReplaceGroup();
                cardColor = AppColors.recordingColor;
            } else {
                composer.startReplaceGroup(-1848789689);
                cardColor = material.SchemeColors.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                composer.endReplaceGroup();
            }
            // The card content receives the callbacks, the enabled flag and zoomState, and is
            // remembered as a composable lambda so it can recompose on its own.
            material.Surfaces.surface(cardModifier, cardShape, cardColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1290354356, true, new CardContent(captureCallbacks, isEnabled, currentScaleState), composer, 54), composer, 12582912, 120);
            // Closes the row node that startReusableNode opened.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
