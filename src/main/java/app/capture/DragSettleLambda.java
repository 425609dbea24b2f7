/*
 * Suspend lambda run when a drag ends. From the final drag value it decides whether the drag
 * counts as settled, clears the dragging flag and passes that decision to onSettled. invoke builds
 * a fresh copy holding the drag value and calls its body directly, and the body has no suspension
 * point.
 */
package app.capture;

public final class DragSettleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set on the fresh copy by invoke before invokeSuspend reads it.
     */
    public float dragOffset;
    public final float threshold;
    public final float velocityThreshold;
    public final kotlin.jvm.functions.Function1 onSettled;
    public final androidx.compose.runtime.MutableFloatState dragState;
    public final androidx.compose.runtime.MutableState isDragging;

    public DragSettleLambda(float threshold, float velocityThreshold, kotlin.jvm.functions.Function1 onSettled, androidx.compose.runtime.MutableFloatState dragState, androidx.compose.runtime.MutableState isDragging, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.threshold = threshold;
        this.velocityThreshold = velocityThreshold;
        this.onSettled = onSettled;
        this.dragState = dragState;
        this.isDragging = isDragging;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        float floatValue = ((Number) obj2).floatValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        androidx.compose.runtime.MutableFloatState floatState = this.dragState;
        androidx.compose.runtime.MutableState mutableState = this.isDragging;
        DragSettleLambda dragSettleLambda = new DragSettleLambda(this.threshold, this.velocityThreshold, this.onSettled, floatState, mutableState, continuation);
        dragSettleLambda.dragOffset = floatValue;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so calling invokeSuspend directly finishes the work before
        // invoke returns Unit.
        dragSettleLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float f = this.dragOffset;
        kotlin.ResultKt.throwOnFailure(obj);
        float f2 = this.threshold;
        // Past the negative threshold, or not past the positive one with the state moved beyond 45% of the distance
        boolean z = f < -f2 || !(f > f2) && this.dragState.getFloatValue() < -this.velocityThreshold * 0.45f;
        // isDragging is cleared before onSettled runs, so state read inside the callback already
        // shows the drag as finished.
        this.isDragging.setValue(Boolean.FALSE);
        this.onSettled.invoke(z);
        return kotlin.Unit.INSTANCE;
    }
}
