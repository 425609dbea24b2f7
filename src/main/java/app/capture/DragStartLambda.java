package app.capture;

/**
 * Runs when a drag begins. It marks dragging, then seeds dragState from the current offset.
 */
public final class DragStartLambda extends suspending.SuspendLambda implements functions.Function3 {
    public final runtime.MutableState dragging;
    public final runtime.State offset;
    public final runtime.MutableFloatState dragState;

    public DragStartLambda(runtime.MutableState dragging, runtime.State offset, runtime.MutableFloatState dragState, continuations.Continuation continuation) {
        super(3, continuation);
        this.dragging = dragging;
        this.offset = offset;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        coroutines.CoroutineScope scope = (coroutines.CoroutineScope) obj;
        // The start position is read but not used; only the offset state feeds dragState.
        long j = ((geometry.Offset) obj2).packedValue;
        continuations.Continuation continuation = (continuations.Continuation) obj3;
        runtime.State offsetState = this.offset;
        runtime.MutableFloatState floatState = this.dragState;
        DragStartLambda dragStartLambda = new DragStartLambda(this.dragging, offsetState, floatState, continuation);
        core.Unit unit = core.Unit.INSTANCE;
        dragStartLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        support.CoroutineUtils.throwOnFailure(obj);
        // Dragging is set before seeding dragState, so observers of the flag see the drag as
        // started before the value moves.
        this.dragging.setValue(Boolean.TRUE);
        float floatValue = ((Number) this.offset.getValue()).floatValue();
        this.dragState.setFloatValue(floatValue);
        return core.Unit.INSTANCE;
    }
}
