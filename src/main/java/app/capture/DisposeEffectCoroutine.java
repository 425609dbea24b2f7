package app.capture;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each run gets a fresh instance from create(). The body requests focus on the session store, then show()
 * on the player callback when one is present.
 */
public final class DisposeEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester sessionStore;
    public final SoftwareKeyboardController playerCallback;

    public DisposeEffectCoroutine(FocusRequester sessionStore, SoftwareKeyboardController playerCallback, Continuation completion) {
        super(2, completion);
        this.sessionStore = sessionStore;
        this.playerCallback = playerCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DisposeEffectCoroutine(this.sessionStore, this.playerCallback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DisposeEffectCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        focus.FocusRequests.requestFocus(this.sessionStore);
        SoftwareKeyboardController controller = this.playerCallback;
        // The callback may be null; the store step runs either way.
        if (controller != null) {
            controller.show();
        }
        return Unit.INSTANCE;
    }
}
