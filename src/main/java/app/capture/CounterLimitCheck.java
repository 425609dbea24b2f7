/*
 * Coroutine predicate that tells whether an integer exceeds a fixed limit. create stores the
 * Number argument as count on a fresh instance, and invokeSuspend answers count > limit as a boxed
 * Boolean.
 */
package app.capture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CounterLimitCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final int limit;

    public CounterLimitCheck(int limit, Continuation continuation) {
        super(2, continuation);
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CounterLimitCheck counterLimitCheck = new CounterLimitCheck(limit, continuation);
        // The argument must be a Number, or the cast throws ClassCastException.
        counterLimitCheck.count = ((Number) value).intValue();
        return counterLimitCheck;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CounterLimitCheck) create(((Number) value).intValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int count = this.count;
        ResultKt.throwOnFailure(result);
        // The comparison is strict. With limit 3, a count of 3 gives false and 4 gives true.
        return Boolean.valueOf(count > this.limit);
    }
}
