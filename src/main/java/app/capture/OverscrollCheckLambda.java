package app.capture;

/**
 * Suspend lambda that takes three arguments. h copies it with the fling velocity and runs o at
 * once. The callback gets true when the release should count.
 */
public final class OverscrollCheckLambda extends s2.i_2 implements A2.f_2 {
    public final A2.c_2 callback;
    public final float threshold;
    public final U.X_2 flagState;
    public final U.b0_2 offsetState;
    public float velocity;

    public OverscrollCheckLambda(A2.c_2 composeCallback, float f, U.X_2 mutableState, U.b0_2 floatState, q2.c_2 continuation) {
        this.callback = composeCallback;
        this.threshold = f;
        this.flagState = mutableState;
        this.offsetState = floatState;
        super(3, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Number) obj2).floatValue();
        // Each call builds a fresh instance that carries its own velocity and then runs its body
        // immediately with the unit value.
        OverscrollCheckLambda overscrollCheckLambda = new OverscrollCheckLambda(this.callback, this.threshold, this.flagState, this.offsetState, (q2.c_2) obj3);
        overscrollCheckLambda.velocity = floatValue;
        return overscrollCheckLambda.o(m2.m_2.a);
    }

    @Override
    public final Object o(Object obj) {
        float velocity = this.velocity;
        V.K_2.R(obj);
        this.flagState.setValue(Boolean.FALSE);
        // True for a fast upward fling or a drag beyond 45% of the threshold
        Boolean bool = Boolean.valueOf(velocity < ((float) -700) || this.offsetState.g() < (-this.threshold) * 0.45f);
        // Example with threshold 200: an offset of -100 passes because it is below -90, even at
        // zero velocity. A velocity of -701 passes at any offset.
        this.callback.k(bool);
        return m2.m_2.a;
    }
}
