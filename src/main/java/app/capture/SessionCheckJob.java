/*
 * A coroutine body that sets the screen state to "SESSIONS" when the count held in state is above
 * zero. create copies both states into a fresh instance for each run, and invoke runs that
 * instance with Unit as its input. It never suspends, so it finishes in a single step.
 */
package app.capture;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SessionCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $count;
    public final MutableState $screen$delegate;

    public SessionCheckJob(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$count = mutableState;
        this.$screen$delegate = mutableState2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionCheckJob(this.$count, this.$screen$delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionCheckJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered to the coroutine before any state is read.
        ResultKt.throwOnFailure(result);
        // A count of zero or below leaves the screen unchanged. Reading the count as a Number lets
        // it hold either an Int or a Long.
        if (((Number) this.$count.getValue()).longValue() > 0) {
            this.$screen$delegate.setValue("SESSIONS");
        }
        return Unit.INSTANCE;
    }
}
