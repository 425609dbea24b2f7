package app.capture;

/**
 * Suspend lambda that takes three arguments. invoke copies it with the fling velocity and runs
 * invokeSuspend at once. The callback gets true when the release should count.
 */
public final class OverscrollCheckLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final float threshold;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableFloatState offsetState;
    public float velocity;

    public OverscrollCheckLambda(kotlin.jvm.functions.Function1 composeCallback, float f, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableFloatState floatState, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.callback = composeCallback;
        this.threshold = f;
        this.flagState = mutableState;
        this.offsetState = floatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Number) obj2).floatValue();
        // Each call builds a fresh instance that carries its own velocity and then runs its body
        // immediately with the unit value.
        OverscrollCheckLambda overscrollCheckLambda = new OverscrollCheckLambda(this.callback, this.threshold, this.flagState, this.offsetState, (kotlin.coroutines.Continuation) obj3);
        overscrollCheckLambda.velocity = floatValue;
        return overscrollCheckLambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float velocity = this.velocity;
        kotlin.ResultKt.throwOnFailure(obj);
        this.flagState.setValue(Boolean.FALSE);
        // True for a fast upward fling or a drag beyond 45% of the threshold
        Boolean bool = Boolean.valueOf(velocity < ((float) -700) || this.offsetState.getFloatValue() < (-this.threshold) * 0.45f);
        // Example with threshold 200: an offset of -100 passes because it is below -90, even at
        // zero velocity. A velocity of -701 passes at any offset.
        this.callback.invoke(bool);
        return kotlin.Unit.INSTANCE;
    }
}
