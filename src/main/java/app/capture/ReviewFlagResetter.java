/*
 * Coroutine block that drops the ready flag unless a submission is in progress. It sets readyState
 * to false only when readyState is true and submittingState is false. Every other combination
 * leaves both states as they are. The states are shared by reference, so the caller sees the
 * change.
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReviewFlagResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Boolean> $readyState;
    public final MutableState<Boolean> $submittingState;

    public ReviewFlagResetter(MutableState<Boolean> readyState, MutableState<Boolean> submittingState, Continuation continuation) {
        super(2, continuation);
        this.$readyState = readyState;
        this.$submittingState = submittingState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReviewFlagResetter(this.$readyState, this.$submittingState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReviewFlagResetter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // For example, ready true with submitting true keeps ready true, so an ongoing submission
        // keeps its ready state.
        if (((Boolean) this.$readyState.getValue()).booleanValue() && !((Boolean) this.$submittingState.getValue()).booleanValue()) {
            this.$readyState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
