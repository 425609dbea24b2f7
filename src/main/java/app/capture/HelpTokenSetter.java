/*
 * Writes one of two values into a shared state each time it is called, chosen by the kind given at
 * construction.
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpTokenSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public HelpTokenSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 stores the token-help marker; every other kind clears the state to null.
        switch (this.kind) {
            case 0:
                this.state.setValue("token-help");
                break;
            default:
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
