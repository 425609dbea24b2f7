/*
 * Implements a no-argument function that sets a shared MutableState to an empty string, but only
 * while its current value equals the string captured at construction; a value changed since then
 * is left alone.
 */
package app.capture;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Clears the target state when it still holds the expected value.
public final class ResetValueAction implements Function0 {

    /**
     * Both branches of invoke do the same thing, so the value of mode does not change the outcome.
     */
    public final int mode;
    public final String expected;
    public final MutableState target;

    public ResetValueAction(String expectedValue, MutableState target, int i) {
        this.mode = i;
        this.expected = expectedValue;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // areEqual treats two nulls as equal, so a null expected value also clears a null
                // state.
                if (Intrinsics.areEqual(this.target.getValue(), this.expected)) {
                    this.target.setValue("");
                }
                return unit;
            default:
                if (Intrinsics.areEqual(this.target.getValue(), this.expected)) {
                    this.target.setValue("");
                }
                return unit;
        }
    }
}
