/*
 * Coroutine block that restarts capture for one page key by calling startCapture(pageKey, true) on
 * the view model once, then returning Unit. The key and view model are fixed at construction, and
 * create carries them into each fresh copy.
 */
package app.capture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $pageKey;
    public final CaptureViewModel $store;

    public PageClearer(String pageKey, CaptureViewModel captureViewModel, Continuation continuation) {
        super(2, continuation);
        this.$pageKey = pageKey;
        this.$store = captureViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String pageKey = this.$pageKey;
        return new PageClearer(pageKey, this.$store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PageClearer) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before startCapture runs, so no restart happens
        // on failure.
        ResultKt.throwOnFailure(result);
        String pageKey = this.$pageKey;
        this.$store.startCapture(pageKey, true);
        return Unit.INSTANCE;
    }
}
