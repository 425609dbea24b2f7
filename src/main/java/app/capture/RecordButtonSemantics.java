package app.capture;

/**
 * Sets the record button's accessibility state and its click and long-click actions from the
 * recorder's recording flag and the shared recording states.
 */
public final class RecordButtonSemantics implements functions.ComposeCallback {
    public final CaptureCallbacks recorder;
    public final boolean enabled;
    public final runtime.MutableState isRecording;
    public final runtime.MutableState pendingStart;
    public final runtime.MutableState pendingStop;
    public final runtime.MutableState isPaused;

    public RecordButtonSemantics(CaptureCallbacks recorder, boolean enabled, runtime.MutableState isRecording, runtime.MutableState pendingStart, runtime.MutableState pendingStop, runtime.MutableState isPaused) {
        this.recorder = recorder;
        this.enabled = enabled;
        this.isRecording = isRecording;
        this.pendingStart = pendingStart;
        this.pendingStop = pendingStop;
        this.isPaused = isPaused;
    }

    @Override
    public final Object applySemantics(Object obj) {
        semantics.SemanticsScope scope = (semantics.SemanticsScope) obj;
        internal.Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        semantics.SemanticsKt.setLiveRegion(scope, 0);
        boolean z = this.recorder.recording;
        runtime.MutableState mutableState = this.isRecording;
        // The wording depends first on recorder.recording, then on isRecording when recording is
        // on.
        semantics.SemanticsKt.setStateDescription(scope, z ? ((Boolean) mutableState.getValue()).booleanValue() ? "\u6b63\u5728\u5f55\u97f3\uff0c\u677e\u5f00\u53d6\u6d88" : "\u6b63\u5728\u5f55\u97f3\uff0c\u677e\u5f00\u53d1\u9001" : "\u6309\u4f4f\u8bf4\u8bdd\uff0c\u8f7b\u70b9\u6253\u5b57");
        core.Unit lowercaseLetter = core.Unit.INSTANCE;
        // The disabled flag is set only when not enabled. The actions below still receive enabled,
        // so their gating stays inside ToggleAction.
        if (!this.enabled) {
            scope.set(semantics.SemanticsProperties.disabled, lowercaseLetter);
        }
        String actionLabel = z ? "\u7ed3\u675f\u5f55\u97f3" : "\u8f93\u5165\u6587\u5b57";
        runtime.MutableState captureCount = this.pendingStart;
        ToggleAction updatePeriodStart = new ToggleAction(this.enabled, captureCount, this.pendingStop, mutableState, 0);
        semantics.AccessibilityAction clickAction = new semantics.AccessibilityAction(actionLabel, updatePeriodStart);
        Object obj2 = lowercaseLetter;
        scope.set(semantics.SemanticsActions.onClick, clickAction);
        // While recording, this label is the same as the click label.
        String actionLabel2 = !z ? "\u5f00\u59cb\u5f55\u97f3" : "\u7ed3\u675f\u5f55\u97f3";
        runtime.MutableState recordingStart = captureCount;
        runtime.MutableState paded = mutableState;
        ToggleAction action = new ToggleAction(this.enabled, recordingStart, this.isPaused, paded, 1);
        semantics.AccessibilityAction longClickAction = new semantics.AccessibilityAction(actionLabel2, action);
        scope.set(semantics.SemanticsActions.onLongClick, longClickAction);
        return obj2;
    }
}
