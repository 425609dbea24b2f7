/*
 * Three zero-argument click handlers selected by kind. Kind 0 toggles a Boolean state and hides
 * the keyboard when the toggle leaves it false. Kind 1 either reports false through a callback or
 * toggles the state. Any other kind either reports false or runs a stored action. The checked flag
 * decides which of the two paths each kind takes, and target and stateHolder must hold the types
 * that kind casts them to.
 */
package app.capture;

public final class FlagToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean checked;
    public final Object stateHolder;
    public final Object target;

    public FlagToggleAction(int kind, Object target, Object stateHolder, boolean checked) {
        this.kind = kind;
        this.checked = checked;
        this.target = target;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) this.target;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.stateHolder;
                // When checked is set, the state stays as it was and the keyboard is not hidden,
                // yet TRUE is still returned. Example: a state of true flips to false and hide()
                // runs, while a state of false flips to true and the keyboard stays.
                if (!this.checked) {
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                    // hide() is called only once the flag has become false; with a null controller
                    // only the flag flips.
                    if (!((Boolean) mutableState.getValue()).booleanValue() && controller != null) {
                        controller.hide();
                    }
                }
                // TRUE reports the click as handled to the AccessibilityAction that wraps this
                // instance in CaptureActionLambda.
                return Boolean.TRUE;
            case 1:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.stateHolder;
                // With checked set, the callback receives false and the state is not toggled.
                if (this.checked) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) this.target;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.stateHolder;
                // For this kind stateHolder holds a Function0 rather than a state, and it runs
                // only when checked is clear.
                if (this.checked) {
                    callback2.invoke(Boolean.FALSE);
                } else {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
