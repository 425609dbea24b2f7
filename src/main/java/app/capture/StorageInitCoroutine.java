/*
 * A suspend block that, when run, asks the view model to start two loading tasks keyed token and
 * storage, in that order.
 */
package app.capture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StorageInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureViewModel viewModel;

    public StorageInitCoroutine(CaptureViewModel captureViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = captureViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a new instance holding the same view model for the given continuation; the value
        // argument is not used.
        return new StorageInitCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance and runs its body directly with Unit; the body has no
        // suspension point, so it finishes within this one call.
        StorageInitCoroutine coroutine = (StorageInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before either task is started.
        ResultKt.throwOnFailure(result);
        CaptureViewModel viewModel = this.viewModel;
        CaptureViewModel.launchTask(viewModel, "token", null, null, new TokenLoadTask(viewModel), 6);
        CaptureViewModel.launchTask(viewModel, "storage", null, null, new StorageLoadTask(viewModel), 6);
        return Unit.INSTANCE;
    }
}
