/*
 * Suspend lambda run when a drag starts. It sets dragging to true and copies the current value of
 * the offset state into dragState as the starting value. invoke builds a fresh copy and runs its
 * body at once, and the body has no suspension point.
 */
package app.capture;

public final class DragStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final androidx.compose.runtime.MutableState dragging;
    public final androidx.compose.runtime.State offset;
    public final androidx.compose.runtime.MutableFloatState dragState;

    public DragStartLambda(androidx.compose.runtime.MutableState dragging, androidx.compose.runtime.State offset, androidx.compose.runtime.MutableFloatState dragState, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.dragging = dragging;
        this.offset = offset;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        long j = ((androidx.compose.ui.geometry.Offset) obj2).getPackedValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        androidx.compose.runtime.State offsetState = this.offset;
        androidx.compose.runtime.MutableFloatState floatState = this.dragState;
        DragStartLambda dragStartLambda = new DragStartLambda(this.dragging, offsetState, floatState, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        dragStartLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.dragging.setValue(Boolean.TRUE);
        // offset must hold a Number; its current value, not the pointer position passed to invoke,
        // becomes the starting value of dragState.
        float floatValue = ((Number) this.offset.getValue()).floatValue();
        this.dragState.setFloatValue(floatValue);
        return kotlin.Unit.INSTANCE;
    }
}
