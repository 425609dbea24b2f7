/*
 * Pointer-input handler that builds a set of callbacks from its stored state holders on each
 * invoke and passes them, together with the touch slop, to ThresholdWatchJob. awaitEachGesture
 * then runs that job once per gesture. The gesture logic shares state with the rest of the screen
 * only through the state holders, the keyboard controller and the MotionHolder given to the
 * constructor.
 */
package app.capture;

import app.motion.MotionHolder;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final float touchSlop;
    public final androidx.compose.runtime.MutableState sheetState;
    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;
    public final androidx.compose.runtime.MutableState photoState;
    public final MotionHolder dataSource;
    /**
     * PatrolAction kind 0 reads this as the State holding the current CaptureCallbacks, and the
     * setter built with kind 9 writes into the same state.
     */
    public final androidx.compose.runtime.MutableState player;
    public final androidx.compose.runtime.MutableState lifecycle;

    public DragGestureHandler(float touchSlop, androidx.compose.runtime.MutableState sheetState, androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, androidx.compose.runtime.MutableState photoState, MotionHolder dataSource, androidx.compose.runtime.MutableState player, androidx.compose.runtime.MutableState lifecycle) {
        this.touchSlop = touchSlop;
        this.sheetState = sheetState;
        this.keyboardController = keyboardController;
        this.photoState = photoState;
        this.dataSource = dataSource;
        this.player = player;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        // The integer passed to each helper selects that helper's behaviour inside its own class.
        StateResetAction stateResetAction = new StateResetAction(this.sheetState, 13);
        VisibilityToggle visibilityToggle = new VisibilityToggle(this.keyboardController, this.photoState, 1);
        PatrolAction patrolAction = new PatrolAction(this.dataSource, this.keyboardController, this.player, 0);
        StateSetterLambda playerSetter = new StateSetterLambda(this.player, 9);
        StateSetterLambda lifecycleSetter = new StateSetterLambda(this.lifecycle, 10);
        // Note the argument order: touchSlop sits between the lifecycle setter and the player
        // setter. awaitEachGesture waits for all pointers to lift between gestures and returns
        // only when its coroutine ends.
        Object result = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(pointerInputScope, new ThresholdWatchJob(stateResetAction, visibilityToggle, patrolAction, lifecycleSetter, this.touchSlop, playerSetter), continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any completed result is replaced by Unit.INSTANCE. Only COROUTINE_SUSPENDED passes
        // through, so the caller suspends.
        if (result != coroutineSingletons) {
            result = kotlin.Unit.INSTANCE;
        }
        if (result != coroutineSingletons) {
            return kotlin.Unit.INSTANCE;
        }
        // Only reached when result is COROUTINE_SUSPENDED.
        return result;
    }
}
