package app.capture;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/**
 * Lays out one row holding the confirm and submit buttons, a dismiss button, and a gesture-driven
 * card.
 */
public final class ConfirmSubmitForm implements A2.e_2 {
    public final CaptureUiState uiState;
    public final A2.a_2 onConfirm;
    public final A2.a_2 onSubmit;
    public final boolean enabled;
    public final CaptureCallbacks formConfig;
    public final A2.a_2 onDismiss;
    public final U.X_2 nameState;
    public final U.X_2 heightState;
    public final U.X_2 sizeState;
    public final float sizeDp;
    public final U.X_2 scaleState;
    public final U.X_2 offsetState;
    public final U.X_2 zoomState;

    public ConfirmSubmitForm(CaptureUiState uiState, A2.a_2 onConfirm, A2.a_2 onSubmit, boolean enabled, CaptureCallbacks formConfig, A2.a_2 onDismiss, U.X_2 nameState, U.X_2 heightState, U.X_2 sizeState, float sizeDp, U.X_2 scaleState, U.X_2 offsetState, U.X_2 zoomState) {
        this.uiState = uiState;
        this.onConfirm = onConfirm;
        this.onSubmit = onSubmit;
        this.enabled = enabled;
        this.formConfig = formConfig;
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
    public final Object i(Object obj, Object obj2) {
        // Read once per call, so it drives both the dismiss button and the card colour from the
        // same value.
        boolean recording = this.formConfig.recording;
        U.o_2 composer = (U.o_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // 12 is also reused as the corner radius of the dismiss button and the card shape.
            float paddingDp = 12;
            g0.r_2 modifier = androidx.compose.foundation.layout.b.h(fillElement, paddingDp, 8);
            A.b arrangement = A.j_2.a;
            A.Z_2 rowPolicy = A.X_2.a(new A.g_2(6), g0.c_2.k, composer, 54);
            int i = composer.P;
            U.i0_2 localMap = composer.m();
            g0.r_2 modifier1 = g0.a_2.c(composer, modifier);
            E0.k_2.r.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            U.b.x(E0.j_2.f, composer, rowPolicy);
            U.b.x(E0.j_2.e, composer, localMap);
            E0.h_2 hashSetter = E0.j_2.g;
            if (composer.O || !B2.k_2.a(composer.L(), Integer.valueOf(i))) {
                D.p_2.m(i, composer, i, hashSetter);
            }

            U.b.x(E0.j_2.d, composer, modifier1);
            CaptureUiState captureUiState = this.uiState;
            boolean confirmActive = captureUiState.confirmActive;
            A.a0_2 buttonScope = A.a0_2.a;
            g0.o_2 baseModifier = g0.o_2.a;
            // Confirm, submit and dismiss each take weight 1; the card takes 1.5, the widest slot.
            CaptureScreens.FormButton("确认", confirmActive, A.a0_2.a(buttonScope, baseModifier, 1.0f), false, this.onConfirm, composer, 3078);
            CaptureScreens.FormButton("提交", captureUiState.submitActive, A.a0_2.a(buttonScope, baseModifier, 1.0f), true, this.onSubmit, composer, 3078);
            U.X_2 optionState = this.offsetState;
            boolean isEnabled = this.enabled;
            CaptureCallbacks captureCallbacks = this.formConfig;
            // Dismiss stays disabled during recording even when the form is enabled.
            boolean dismissEnabled = isEnabled && !recording;
            g0.r_2 weightedModifier = A.a0_2.a(buttonScope, baseModifier, 1.0f);
            // Shared minimum height for the dismiss button and the card, so both line up in the
            // row.
            float minHeight = 52;
            g0.r_2 dismissModifier = androidx.compose.foundation.layout.c_2.g(weightedModifier, minHeight, 0.0f, 2);
            G.d_2 buttonShape = G.e_2.a(paddingDp);
            float innerPadding = 4;
            A.T_2 contentPadding = new A.T_2(innerPadding, innerPadding, innerPadding, innerPadding);
            c0.d_2 dismissContent = CaptureScreens.dismissButtonContent;
            R.L1_2.g(this.onDismiss, dismissModifier, dismissEnabled, buttonShape, null, null, contentPadding, dismissContent, composer, 817889280, 368);
            g0.r_2 cardBaseModifier = androidx.compose.foundation.layout.c_2.g(A.a0_2.a(buttonScope, baseModifier, 1.5f), minHeight, 0.0f, 2);
            Object layoutCallback = composer.L();
            U.S_2 empty = U.k_2.a;
            // Created only when the slot is empty, so the Node keeps the offset state it was first
            // given.
            if (layoutCallback == empty) {
                layoutCallback = new Node(optionState, 1);
                composer.g0(layoutCallback);
            }
            g0.r_2 layoutModifier = androidx.compose.ui.layout.a_2.d(cardBaseModifier, (A2.c_2) layoutCallback);
            boolean callbacksChanged = composer.g(captureCallbacks) | composer.h(isEnabled);
            U.X_2 inputState = this.nameState;
            boolean nameChanged = callbacksChanged | composer.g(inputState);
            U.X_2 mutableState = this.heightState;
            boolean heightChanged = nameChanged | composer.g(mutableState);
            U.X_2 captureListState = this.sizeState;
            boolean semanticsChanged = heightChanged | composer.g(captureListState);
            Object semanticsBlock = composer.L();
            U.X_2 currentScaleState = this.zoomState;
            // Rebuilt when the callbacks, enabled flag, name, height or size state change; the
            // zoom state is passed in but is not one of these keys.
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new CaptureSemantics(captureCallbacks, isEnabled, currentScaleState, inputState, mutableState, captureListState);
                composer.g0(semanticsBlock);
            }
            g0.r_2 semanticsModifier = M0.m_2.a(layoutModifier, false, (A2.c_2) semanticsBlock);
            boolean isRecording = recording;
            Float sizeKey = Float.valueOf(this.sizeDp);
            // The pointer handler is rebuilt on a change to enabled, sizeDp, the height, size,
            // name or scale state.
            boolean pointerKeysChanged = composer.h(isEnabled) | composer.d(this.sizeDp) | composer.g(mutableState) | composer.g(captureListState) | composer.g(inputState);
            U.X_2 sizeState2 = this.scaleState;
            boolean pointerChanged = pointerKeysChanged | composer.g(sizeState2);
            Object pointerHandler = composer.L();
            if (pointerChanged || pointerHandler == empty) {
                pointerHandler = new CapturePointerHandler(isEnabled, this.sizeDp, optionState, mutableState, captureListState, inputState, sizeState2, currentScaleState);
                composer.g0(pointerHandler);
            }
            PointerInputEventHandler block = (PointerInputEventHandler) pointerHandler;
            y0.k_2 pointerDefaults = y0.B_2.a;
            // The pointer input element is keyed only by enabled and sizeDp, while the handler
            // block carries the other states.
            g0.r_2 cardModifier = semanticsModifier.d(new SuspendPointerInputElement(Boolean.valueOf(isEnabled), sizeKey, block, 4));
            G.d_2 cardShape = G.e_2.a(paddingDp);
            long cardColor;
            // A recording card always uses the fixed recording colour instead of the theme colour.
            if (isRecording) {
                composer.W(-1848791006);
                composer.p(false);
                cardColor = AppColors.recordingColor;
            } else {
                composer.W(-1848789689);
                cardColor = ((R.F_2) composer.k(R.H_2.a)).r;
                composer.p(false);
            }
            R.v2_2.a(cardModifier, cardShape, cardColor, 0L, 0.0f, 0.0f, null, c0.j_2.d(1290354356, new CardContent(captureCallbacks, isEnabled, currentScaleState), composer), composer, 12582912, 120);
            composer.p(true);
        } else {
            composer.R();
        }
        return m2.m_2.a;
    }
}
