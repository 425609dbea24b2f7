package app.capture;

/**
 * Passes the bounds held in draftState to onSave, but only when both canSave and hasContent are
 * true. A null state value reports nothing.
 */
public final class SaveDraftEffect extends s2.i_2 implements A2.e_2 {
	public final boolean $canSave;
	public final boolean $hasContent;
	public final U.X_2 $draftState;
	public final A2.c_2 $onSave;

	public SaveDraftEffect(boolean canSave, boolean hasContent, U.X_2 draftState, A2.c_2 onSave, q2.c_2 continuation) {
		super(2, continuation);
		this.$canSave = canSave;
		this.$hasContent = hasContent;
		this.$draftState = draftState;
		this.$onSave = onSave;
	}

	@Override
	public final q2.c_2 b(Object obj, q2.c_2 continuation) {
		U.X_2 draftState = this.$draftState;
		A2.c_2 onSave = this.$onSave;
		// Makes a new instance with the same captured values for the given continuation.
		return new SaveDraftEffect(this.$canSave, this.$hasContent, draftState, onSave, continuation);
	}

	@Override
	public final Object i(Object obj, Object obj2) {
		SaveDraftEffect effect = (SaveDraftEffect) b((L2.x_2) obj, (q2.c_2) obj2);
		m2.m_2 unit = m2.m_2.a;
		effect.o(unit);
		return unit;
	}

	@Override
	public final Object o(Object obj) {
		V.K_2.R(obj);
		if (this.$canSave && this.$hasContent) {
			C0.r_2 coordinates = (C0.r_2) this.$draftState.getValue();
			if (coordinates != null) {
				// Only attached coordinates can report their bounds
				if (!coordinates.J()) {
					coordinates = null;
				}
				if (coordinates != null) {
					m0.c_2 bounds = C0.c0_2.f(coordinates).u(coordinates, true);
					this.$onSave.k(bounds);
				}
			}
		}
		return m2.m_2.a;
	}
}
