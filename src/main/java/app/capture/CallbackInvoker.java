/*
 * Wraps a no-argument action as a coroutine block. Each start builds a fresh copy bound to the
 * caller's continuation. The copy rethrows a failed resume result, calls the action once and
 * finishes with Unit. It never suspends, so the action runs straight through in whichever
 * coroutine starts the block.
 */
package app.capture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public CallbackInvoker(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored. Only the action is carried into the new instance.
        return new CallbackInvoker(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallbackInvoker) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
