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
 * Each run gets a fresh instance from create(). The body requests focus on the focus requester, then show()
 * on the keyboard controller when one is present.
 */
public final class ShowKeyboardEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;
    public final SoftwareKeyboardController keyboardController;

    public ShowKeyboardEffect(FocusRequester focusRequester, SoftwareKeyboardController keyboardController, Continuation completion) {
        super(2, completion);
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowKeyboardEffect(this.focusRequester, this.keyboardController, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowKeyboardEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        focus.FocusRequests.requestFocus(this.focusRequester);
        SoftwareKeyboardController controller = this.keyboardController;
        // The controller may be null; the focus step runs either way.
        if (controller != null) {
            controller.show();
        }
        return Unit.INSTANCE;
    }
}
