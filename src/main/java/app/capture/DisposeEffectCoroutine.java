package app.capture;

/**
 * Each run gets a fresh instance from b(). The body calls l0.o_2.b on the session store, then b()
 * on the player callback when one is present.
 */
public final class DisposeEffectCoroutine extends s2.i_2 implements A2.e_2 {
    public final l0.o_2 sessionStore;
    public final F0.Z0_2 playerCallback;

    public DisposeEffectCoroutine(l0.o_2 sessionStore, F0.Z0_2 playerCallback, q2.c_2 completion) {
        super(2, completion);
        this.sessionStore = sessionStore;
        this.playerCallback = playerCallback;
    }

    @Override
    public final q2.c_2 b(Object value, q2.c_2 completion) {
        return new DisposeEffectCoroutine(this.sessionStore, this.playerCallback, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((DisposeEffectCoroutine) b((L2.x_2) scope, (q2.c_2) completion)).o(m2.m_2.a);
    }

    @Override
    public final Object o(Object result) {
        V.K_2.R(result);
        l0.o_2.b(this.sessionStore);
        F0.Z0_2 controller = this.playerCallback;
        // The callback may be null; the store step runs either way.
        if (controller != null) {
            ((F0.w0_2) controller).b();
        }
        return m2.m_2.a;
    }
}
