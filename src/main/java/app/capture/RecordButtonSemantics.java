/*
 * Semantics block for the record button. It sets a live region with mode 0 and sets a state
 * description from the recording and cancel flags. It marks the node disabled when enabled is
 * false. It also installs click and long-click accessibility actions whose labels follow the
 * recording flag. Both actions wrap a ToggleAction over the same enabled flag, callbacks and
 * cancel state. They differ in the third state holder and in the final mode value: 0 for click, 1
 * for long click.
 */
package app.capture;

public final class RecordButtonSemantics implements kotlin.jvm.functions.Function1 {
    public final CaptureCallbacks recorder;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState cancelState;
    public final androidx.compose.runtime.MutableState callbacksState;
    public final androidx.compose.runtime.MutableState clickActionState;
    public final androidx.compose.runtime.MutableState beforeStartState;

    public RecordButtonSemantics(CaptureCallbacks recorder, boolean enabled, androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState callbacksState, androidx.compose.runtime.MutableState clickActionState, androidx.compose.runtime.MutableState beforeStartState) {
        this.recorder = recorder;
        this.enabled = enabled;
        this.cancelState = cancelState;
        this.callbacksState = callbacksState;
        this.clickActionState = clickActionState;
        this.beforeStartState = beforeStartState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        semantics.SemanticsKt.setLiveRegion(scope, 0);
        // recording is read once, so the description and both labels come from the same value
        // within one call.
        boolean recording = this.recorder.recording;
        androidx.compose.runtime.MutableState cancel = this.cancelState;
        // The wording depends first on recorder.recording, then on cancelState when recording is
        // on.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(scope, recording ? ((Boolean) cancel.getValue()).booleanValue() ? "\u6b63\u5728\u5f55\u97f3\uff0c\u677e\u5f00\u53d6\u6d88" : "\u6b63\u5728\u5f55\u97f3\uff0c\u677e\u5f00\u53d1\u9001" : "\u6309\u4f4f\u8bf4\u8bdd\uff0c\u8f7b\u70b9\u6253\u5b57");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The disabled property is only ever added here; an enabled button leaves it unset.
        if (!this.enabled) {
            scope.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled(), unit);
        }
        // While recording, the click label and the long-click label below are the same string.
        String actionLabel = recording ? "\u7ed3\u675f\u5f55\u97f3" : "\u8f93\u5165\u6587\u5b57";
        androidx.compose.runtime.MutableState callbacks = this.callbacksState;
        // The click action pairs clickActionState with mode 0.
        ToggleAction clickToggle = new ToggleAction(this.enabled, callbacks, this.clickActionState, cancel, 0);
        androidx.compose.ui.semantics.AccessibilityAction clickAction = new androidx.compose.ui.semantics.AccessibilityAction(actionLabel, clickToggle);
        scope.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), clickAction);
        String actionLabel2 = !recording ? "\u5f00\u59cb\u5f55\u97f3" : "\u7ed3\u675f\u5f55\u97f3";
        // The long-click action uses beforeStartState in place of clickActionState, and mode 1.
        ToggleAction longClickToggle = new ToggleAction(this.enabled, callbacks, this.beforeStartState, cancel, 1);
        androidx.compose.ui.semantics.AccessibilityAction longClickAction = new androidx.compose.ui.semantics.AccessibilityAction(actionLabel2, longClickToggle);
        scope.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick(), longClickAction);
        return unit;
    }
}
