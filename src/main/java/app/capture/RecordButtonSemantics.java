package app.capture;

/**
 * Sets the record button's accessibility state and its click and long-click actions from the
 * recorder's recording flag and the shared recording states.
 */
public final class RecordButtonSemantics implements kotlin.jvm.functions.Function1 {
    public final CaptureCallbacks recorder;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState isRecording;
    public final androidx.compose.runtime.MutableState pendingStart;
    public final androidx.compose.runtime.MutableState pendingStop;
    public final androidx.compose.runtime.MutableState isPaused;

    public RecordButtonSemantics(CaptureCallbacks recorder, boolean enabled, androidx.compose.runtime.MutableState isRecording, androidx.compose.runtime.MutableState pendingStart, androidx.compose.runtime.MutableState pendingStop, androidx.compose.runtime.MutableState isPaused) {
        this.recorder = recorder;
        this.enabled = enabled;
        this.isRecording = isRecording;
        this.pendingStart = pendingStart;
        this.pendingStop = pendingStop;
        this.isPaused = isPaused;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        semantics.SemanticsKt.setLiveRegion(scope, 0);
        boolean z = this.recorder.recording;
        androidx.compose.runtime.MutableState mutableState = this.isRecording;
        // The wording depends first on recorder.recording, then on isRecording when recording is
        // on.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(scope, z ? ((Boolean) mutableState.getValue()).booleanValue() ? "\u6b63\u5728\u5f55\u97f3\uff0c\u677e\u5f00\u53d6\u6d88" : "\u6b63\u5728\u5f55\u97f3\uff0c\u677e\u5f00\u53d1\u9001" : "\u6309\u4f4f\u8bf4\u8bdd\uff0c\u8f7b\u70b9\u6253\u5b57");
        kotlin.Unit lowercaseLetter = kotlin.Unit.INSTANCE;
        // The disabled flag is set only when not enabled. The actions below still receive enabled,
        // so their gating stays inside ToggleAction.
        if (!this.enabled) {
            scope.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled(), lowercaseLetter);
        }
        String actionLabel = z ? "\u7ed3\u675f\u5f55\u97f3" : "\u8f93\u5165\u6587\u5b57";
        androidx.compose.runtime.MutableState captureCount = this.pendingStart;
        ToggleAction updatePeriodStart = new ToggleAction(this.enabled, captureCount, this.pendingStop, mutableState, 0);
        androidx.compose.ui.semantics.AccessibilityAction clickAction = new androidx.compose.ui.semantics.AccessibilityAction(actionLabel, updatePeriodStart);
        Object obj2 = lowercaseLetter;
        scope.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), clickAction);
        // While recording, this label is the same as the click label.
        String actionLabel2 = !z ? "\u5f00\u59cb\u5f55\u97f3" : "\u7ed3\u675f\u5f55\u97f3";
        androidx.compose.runtime.MutableState recordingStart = captureCount;
        androidx.compose.runtime.MutableState paded = mutableState;
        ToggleAction action = new ToggleAction(this.enabled, recordingStart, this.isPaused, paded, 1);
        androidx.compose.ui.semantics.AccessibilityAction longClickAction = new androidx.compose.ui.semantics.AccessibilityAction(actionLabel2, action);
        scope.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick(), longClickAction);
        return obj2;
    }
}
