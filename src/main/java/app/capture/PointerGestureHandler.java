/*
 * Pointer-input handler that, when enabled, runs a ThresholdWatchJob on each gesture through
 * awaitEachGesture. The job gets callbacks built from the shared Compose states and the touch
 * slop, wrapped in StateResetAction, RecordReadyAction, StateSetterLambda and DbWorkBlock
 * instances. When disabled, it returns Unit at once and awaits no gesture.
 */
package app.capture;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.capture.db.DbWorkBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final boolean $enabled;
    public final MutableState<String> $messageState;
    public final MutableState<String> $pageKeyState;
    public final MutableState<Boolean> $pendingCurrentState;
    public final MutableState<Boolean> $pendingState;
    public final float $touchSlop;
    public final MutableState<String> $visitState;
    public final MutableState $gestureState;

    public PointerGestureHandler(boolean enabled, float touchSlop, MutableState visitState, MutableState messageState, MutableState pageKeyState, MutableState pendingState, MutableState pendingCurrentState, MutableState gestureState) {
        this.$enabled = enabled;
        this.$touchSlop = touchSlop;
        this.$visitState = visitState;
        this.$messageState = messageState;
        this.$pageKeyState = pageKeyState;
        this.$pendingState = pendingState;
        this.$pendingCurrentState = pendingCurrentState;
        this.$gestureState = gestureState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope $this$pointerInput, Continuation<? super Unit> continuation) {
        final PointerInputScope pointerInputScope = $this$pointerInput;
        // The enabled flag is fixed at construction. A disabled handler returns without installing
        // any gesture loop.
        if (this.$enabled) {
            // The callbacks are rebuilt on every invocation but hold the same MutableState
            // objects. Their writes therefore reach the states the caller reads.
            final StateResetAction stateResetAction = new StateResetAction(this.$visitState, 6);
            final StateResetAction messageResetAction = new StateResetAction(this.$messageState, 7);
            final RecordReadyAction readyAction = new RecordReadyAction(this.$pageKeyState, this.$pendingState, 0);
            final StateSetterLambda stateSetterLambda = new StateSetterLambda(this.$pendingState, 5);
            final DbWorkBlock dbWorkBlock = new DbWorkBlock(4, this.$pendingCurrentState, this.$gestureState);
            final ThresholdWatchJob thresholdWatchJob = new ThresholdWatchJob(stateResetAction, messageResetAction, readyAction, dbWorkBlock, this.$touchSlop, stateSetterLambda);
            // awaitEachGesture keeps handling gestures until the pointer-input coroutine is
            // cancelled. A suspended marker is passed up unchanged so the caller can resume later.
            Object gestureResult = ForEachGestureKt.awaitEachGesture(pointerInputScope, thresholdWatchJob, continuation);
            return gestureResult == CoroutineSingletons.COROUTINE_SUSPENDED ? gestureResult : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
