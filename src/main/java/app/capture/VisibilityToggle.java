/*
 * Toggles a Boolean visibility state and hides the software keyboard whenever the state ends up
 * false. Both kinds reach the same end state for the same input. The state must hold a non-null
 * Boolean, because both branches unbox it. Showing never touches the keyboard.
 */
package app.capture;

/**
 * Both kinds flip visibility and call hide() when hiding. Kind 0 calls it before setting false, while
 * kind 1 hides it after flipping.
 */
public final class VisibilityToggle implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;
    public final androidx.compose.runtime.MutableState visibleState;

    public VisibilityToggle(androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, androidx.compose.runtime.MutableState visibleState, int kind) {
        this.kind = kind;
        this.keyboardController = keyboardController;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 takes the flip-first path.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.visibleState;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = this.keyboardController;
                    // keyboardController may be null, and then only the flag changes.
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState mutableState2 = this.visibleState;
                // Kind 1 flips the state first and then reads it back, so the keyboard decision
                // uses the new value. For example, true becomes false and hide is called, while
                // false becomes true and the keyboard is left alone.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    androidx.compose.ui.platform.SoftwareKeyboardController keyboardController2 = this.keyboardController;
                    if (keyboardController2 != null) {
                        keyboardController2.hide();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
