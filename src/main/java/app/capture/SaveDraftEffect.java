/*
 * Coroutine body that does work only when both canSave and hasContent are true. It then reads
 * LayoutCoordinates from draftState and, if they are attached, passes their bounding box in root
 * space to onSave. It has no suspension point, so one invoke runs it to completion.
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveDraftEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	public final boolean $canSave;
	public final boolean $hasContent;
	public final MutableState $draftState;
	public final Function1 $onSave;

	public SaveDraftEffect(boolean canSave, boolean hasContent, MutableState draftState, Function1 onSave, Continuation continuation) {
		super(2, continuation);
		this.$canSave = canSave;
		this.$hasContent = hasContent;
		this.$draftState = draftState;
		this.$onSave = onSave;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		MutableState draftState = this.$draftState;
		Function1 onSave = this.$onSave;
		// Builds a fresh instance with the same captured values for each launch.
		return new SaveDraftEffect(this.$canSave, this.$hasContent, draftState, onSave, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		SaveDraftEffect effect = (SaveDraftEffect) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		effect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		if (this.$canSave && this.$hasContent) {
			LayoutCoordinates coordinates = (LayoutCoordinates) this.$draftState.getValue();
			if (coordinates != null) {
				// Only attached coordinates can report their bounds
				if (!coordinates.isAttached()) {
					coordinates = null;
				}
				if (coordinates != null) {
					// Measuring from the root with clipBounds set to true gives the box in root
					// coordinates, clipped by ancestor bounds.
					Rect bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
					this.$onSave.invoke(bounds);
				}
			}
		}
		return Unit.INSTANCE;
	}
}
