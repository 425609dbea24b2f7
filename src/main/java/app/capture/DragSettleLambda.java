package app.capture;

/**
 * Settles a drag when it ends, receiving the final dragOffset. It clears isDragging, then reports
 * through onSettled whether the drag counts as a dismissal.
 */
public final class DragSettleLambda extends suspending.SuspendLambda implements functions.Function3 {
    public float dragOffset;
    public final float threshold;
    public final float velocityThreshold;
    public final functions.ComposeCallback onSettled;
    public final runtime.MutableFloatState dragState;
    public final runtime.MutableState isDragging;

    public DragSettleLambda(float threshold, float velocityThreshold, functions.ComposeCallback onSettled, runtime.MutableFloatState dragState, runtime.MutableState isDragging, continuations.Continuation continuation) {
        super(3, continuation);
        this.threshold = threshold;
        this.velocityThreshold = velocityThreshold;
        this.onSettled = onSettled;
        this.dragState = dragState;
        this.isDragging = isDragging;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        coroutines.CoroutineScope scope = (coroutines.CoroutineScope) obj;
        float floatValue = ((Number) obj2).floatValue();
        continuations.Continuation continuation = (continuations.Continuation) obj3;
        runtime.MutableFloatState floatState = this.dragState;
        runtime.MutableState mutableState = this.isDragging;
        // A fresh instance is made per call so that each settle sees its own dragOffset.
        // invokeSuspend then runs at once on this thread.
        DragSettleLambda dragSettleLambda = new DragSettleLambda(this.threshold, this.velocityThreshold, this.onSettled, floatState, mutableState, continuation);
        dragSettleLambda.dragOffset = floatValue;
        core.Unit unit = core.Unit.INSTANCE;
        dragSettleLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float f = this.dragOffset;
        support.CoroutineUtils.throwOnFailure(obj);
        float f2 = this.threshold;
        // Past the negative threshold, or not past the positive one with the state moved beyond 45% of the distance
        boolean z = f < -f2 || !(f > f2) && this.dragState.getFloatValue() < -this.velocityThreshold * 0.45f;
        // isDragging is cleared before the callback, so the callback reads a state that is no
        // longer dragging.
        this.isDragging.setValue(Boolean.FALSE);
        this.onSettled.applySemantics(z);
        return core.Unit.INSTANCE;
    }
}
