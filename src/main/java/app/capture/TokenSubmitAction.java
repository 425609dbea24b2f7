/*
 * Bundles three no-argument actions over two states, with kind choosing the branch and the meaning
 * of each state. Kind 0 runs a stored function, then the start callback, and returns start's
 * Boolean. Kind 1 copies the current record's id into the second state. Any other kind sets the
 * first state to false and the second to "end".
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import app.capture.db.SessionRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TokenSubmitAction implements Function0 {
    public final int kind;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public TokenSubmitAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.primaryState.getValue()).invoke();
                Boolean bool = (Boolean) ((CaptureCallbacks) this.secondaryState.getValue()).start.invoke();
                // A null result from start throws here instead of being returned.
                bool.getClass();
                return bool;
            case 1:
                // Copies the current record's id into the second state.
                SessionRecord record = (SessionRecord) this.primaryState.getValue();
                // A null record throws before any state is written.
                Intrinsics.checkNotNull(record);
                String str = record.id;
                this.secondaryState.setValue(str);
                return Unit.INSTANCE;
            default:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue("end");
                return Unit.INSTANCE;
        }
    }
}
