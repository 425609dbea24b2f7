package app.capture;

// kind 0 applies scale and offset to a graphics layer; other kinds toggle the zoom on a double tap.
public final class ZoomGraphicsBlock implements A2.c_2 {
    public final int kind;
    public final U.b0_2 scale;
    public final U.X_2 offset;

    public ZoomGraphicsBlock(U.b0_2 scale, U.X_2 offset, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0: {
                n0.C_2 graphicsLayerScope = (n0.C_2) obj;
                B2.k_2.e(graphicsLayerScope, "$this$graphicsLayer");
                U.b0_2 mutableFloatState = this.scale;
                graphicsLayerScope.f(mutableFloatState.g());
                graphicsLayerScope.g(mutableFloatState.g());
                U.R0_2 state = this.offset;
                // The packed offset holds x in the high 32 bits and y in the low 32 bits.
                graphicsLayerScope.p(Float.intBitsToFloat((int) (((m0.b) state.getValue()).a >> 32)));
                // The mask 4294967295L is 0xFFFFFFFF, keeping only the low 32 bits, which hold y.
                graphicsLayerScope.q(Float.intBitsToFloat((int) (((m0.b) state.getValue()).a & 4294967295L)));
                return m2.m_2.a;
            }
            // The tap position is ignored. A scale of 1 or less jumps to 3; anything above 1
            // returns to 1, for example 2.5 becomes 1.
            case 1: {
                m0.b offset = (m0.b) obj;
                U.b0_2 mutableFloatState = this.scale;
                mutableFloatState.h(!(mutableFloatState.g() > 1.0f) ? 3.0f : 1.0f);
                // The offset is cleared on both toggles, so each toggle starts with no pan.
                this.offset.setValue(new m0.b(0L));
                return m2.m_2.a;
            }
            // Same behaviour as kind 1.
            default: {
                m0.b offset2 = (m0.b) obj;
                U.b0_2 mutableFloatState2 = this.scale;
                mutableFloatState2.h(!(mutableFloatState2.g() > 1.0f) ? 3.0f : 1.0f);
                this.offset.setValue(new m0.b(0L));
                return m2.m_2.a;
            }
        }
    }
}
