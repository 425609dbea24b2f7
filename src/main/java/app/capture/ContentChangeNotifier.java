/*
 * Coroutine block that withdraws a pending ready state once two shared states disagree. It runs
 * only when readyPending is true and the values of submittedPageKey and submittedText differ. It
 * then sets readyPending to false and, when pageKey holds a key, completes a "page" trace for that
 * key on the view model with a fixed notice. All five states are held by reference, so the caller
 * sees every write. create copies them into a fresh instance for each run.
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ContentChangeNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<String> $pageKey$delegate;
    public final MutableState<Boolean> $readyPending$delegate;
    public final CaptureViewModel $viewModel;
    public final MutableState<String> $submittedPageKey$delegate;
    public final MutableState<String> $submittedText$delegate;

    public ContentChangeNotifier(CaptureViewModel viewModel, MutableState<Boolean> readyPending, MutableState<String> submittedPageKey, MutableState<String> submittedText, MutableState<String> pageKey, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$readyPending$delegate = readyPending;
        this.$submittedPageKey$delegate = submittedPageKey;
        this.$submittedText$delegate = submittedText;
        this.$pageKey$delegate = pageKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContentChangeNotifier(this.$viewModel, this.$readyPending$delegate, this.$submittedPageKey$delegate, this.$submittedText$delegate, this.$pageKey$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContentChangeNotifier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An equal pair, including both null, leaves everything as it is. Intrinsics.areEqual
        // compares the values null-safely.
        if (((Boolean) this.$readyPending$delegate.getValue()).booleanValue()) {
            if (!Intrinsics.areEqual((String) this.$submittedPageKey$delegate.getValue(), (String) this.$submittedText$delegate.getValue())) {
                // The flag is cleared before the notice, so a later run sees it false and returns
                // early instead of posting again for the same mismatch.
                this.$readyPending$delegate.setValue(Boolean.FALSE);
                String pageKey = (String) this.$pageKey$delegate.getValue();
                // With no page key, the flag is still cleared but no notice is posted.
                if (pageKey != null) {
                    this.$viewModel.traceCapture(pageKey, "page").complete("内容已更新，请重新核对后确认");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
