package app.capture;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final float touchSlop;
    public final U.X_2 sheetState;
    public final F0.Z0_2 captureState;
    public final U.X_2 photoState;
    public final D.b0_2 dataSource;
    public final U.X_2 player;
    public final U.X_2 lifecycle;

    public DragGestureHandler(float touchSlop, U.X_2 sheetState, F0.Z0_2 captureState, U.X_2 photoState, D.b0_2 dataSource, U.X_2 player, U.X_2 lifecycle) {
        this.touchSlop = touchSlop;
        this.sheetState = sheetState;
        this.captureState = captureState;
        this.photoState = photoState;
        this.dataSource = dataSource;
        this.player = player;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invoke(y0.v_2 pointerInputScope, q2.c_2 continuation) {
        // Fresh action objects are built on every invoke from the captured states. PatrolAction
        // kind 0 reads a CaptureCallbacks from player, so player must hold one.
        StateResetAction stateResetAction = new StateResetAction(this.sheetState, 13);
        VisibilityToggle visibilityToggle = new VisibilityToggle(this.captureState, this.photoState, 1);
        PatrolAction patrolAction = new PatrolAction(this.dataSource, this.captureState, this.player, 0);
        StateSetterLambda playerSetter = new StateSetterLambda(this.player, 9);
        StateSetterLambda lifecycleSetter = new StateSetterLambda(this.lifecycle, 10);
        Object result = x.N0_2.d(pointerInputScope, new ThresholdWatchJob(stateResetAction, visibilityToggle, patrolAction, lifecycleSetter, this.touchSlop, playerSetter, null), continuation);
        r2.a_2 coroutineSingletons = r2.a_2.COROUTINE_SUSPENDED;
        // Any completed result is replaced by m2.m_2.a. Only COROUTINE_SUSPENDED passes through,
        // so the caller suspends.
        if (result != coroutineSingletons) {
            result = m2.m_2.a;
        }
        if (result != coroutineSingletons) {
            return m2.m_2.a;
        }
        return result;
    }
}
