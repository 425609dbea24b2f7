/*
 * A suspend lambda that reports whether its Int argument is greater than the current size of a
 * shared list.
 */
package app.capture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ListSizeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public int index;

    public ListSizeCheckCoroutine(ArrayList items, Continuation completion) {
        super(2, completion);
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListSizeCheckCoroutine listSizeCheckCoroutine = new ListSizeCheckCoroutine(this.items, completion);
        // create stores the argument in a new instance, so each call checks its own index against
        // the same list.
        listSizeCheckCoroutine.index = ((Number) value).intValue();
        return listSizeCheckCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ListSizeCheckCoroutine) create(Integer.valueOf(((Number) value).intValue()), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.index;
        // Rethrows if the result passed in carries a failure.
        ResultKt.throwOnFailure(result);
        // The comparison is strict. With three items, index 4 gives true and index 3 gives false.
        return Boolean.valueOf(i > this.items.size());
    }
}
