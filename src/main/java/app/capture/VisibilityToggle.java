package app.capture;

/**
 * Both kinds flip visibility and call a() when hiding. Kind 0 calls it before setting false, while
 * kind 1 hides it after flipping.
 */
public final class VisibilityToggle implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.ui.platform.SoftwareKeyboardController onHide;
    public final androidx.compose.runtime.MutableState visibleState;

    public VisibilityToggle(androidx.compose.ui.platform.SoftwareKeyboardController screenViewModel, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.onHide = screenViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.visibleState;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    androidx.compose.ui.platform.SoftwareKeyboardController screenViewModel = this.onHide;
                    // onHide may be null, and then only the flag changes.
                    if (screenViewModel != null) {
                        screenViewModel.hide();
                    }
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState mutableState2 = this.visibleState;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    androidx.compose.ui.platform.SoftwareKeyboardController screenViewModel2 = this.onHide;
                    if (screenViewModel2 != null) {
                        screenViewModel2.hide();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
