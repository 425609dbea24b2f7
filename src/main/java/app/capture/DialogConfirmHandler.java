/*
 * Callbacks for a capture dialog, with kind picking the form. Kind 0 takes a flag and an id and
 * clears busyState. If the view model has a capture id, it also launches a "reconcile" task that
 * saves a draft with those values. Kinds 1 and 2, and any other value, compose a TextButton whose
 * label depends on the kind. Its click handler is a ViewActions built from busyState and the view
 * model with a per-kind code. The handler is remembered across recompositions and rebuilt only
 * when either input changes.
 */
package app.capture;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmHandler implements Function2 {

    /**
     * The two-argument constructor sets this to 0, and the other constructor takes it from the
     * caller. invoke treats any value other than 0, 1 or 2 like 3, in the default branch.
     */
    public final int kind;
    public final MutableState busyState;
    public final CaptureViewModel viewModel;

    public DialogConfirmHandler(MutableState busyState, CaptureViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.busyState = busyState;
    }

    public DialogConfirmHandler(int i, MutableState busyState, CaptureViewModel viewModel) {
        this.kind = i;
        this.busyState = busyState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // The first argument must be a non-null Boolean, because unboxing a null throws
                // before busyState is touched.
                boolean parseBoolean = ((Boolean) first).booleanValue();
                String id = (String) second;
                Intrinsics.checkNotNullParameter(id, "id");
                // busyState is cleared even when no task is launched below.
                this.busyState.setValue(Boolean.FALSE);
                CaptureViewModel captureViewModel = this.viewModel;
                String str = (String) captureViewModel.captureId.getValue();
                // With no capture id, nothing is launched and the call ends after clearing
                // busyState.
                if (str != null) {
                    // SaveDraftTask is given the capture id read here, so a later change to
                    // captureId does not reach this task.
                    CaptureViewModel.launchTask(captureViewModel, "reconcile", null, null, new SaveDraftTask(captureViewModel, str, parseBoolean, id), 6);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                // The low two bits of the second argument decide whether to compose. A value of 2
                // gives (2 & 3) == 2, so the group is skipped. A value of 0 or 3 composes the
                // button.
                if (composer.shouldExecute((((Integer) second).intValue() & 3) != 2, ((Integer) second).intValue() & 1)) {
                    MutableState busy = this.busyState;
                    boolean changedBusy = composer.changed(busy);
                    CaptureViewModel viewModel = this.viewModel;
                    boolean changed = changedBusy | composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The cached handler is replaced when busyState or the view model instance
                    // differs from the last composition, or when the slot is still empty on first
                    // composition.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Built without a code here, while case 2 passes 7 and the default branch
                        // passes 6.
                        rememberedValue = new ViewActions(busy, viewModel);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, CaptureScreens.PrimaryDialogButtonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                if (composer.shouldExecute((((Integer) second).intValue() & 3) != 2, ((Integer) second).intValue() & 1)) {
                    MutableState busy = this.busyState;
                    boolean changedBusy = composer.changed(busy);
                    CaptureViewModel viewModel = this.viewModel;
                    boolean changed = changedBusy | composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Same structure as case 1, but with code 7 and the secondary label.
                        rememberedValue = new ViewActions(7, busy, viewModel);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, CaptureScreens.SecondaryDialogButtonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                if (composer.shouldExecute((((Integer) second).intValue() & 3) != 2, ((Integer) second).intValue() & 1)) {
                    MutableState busy = this.busyState;
                    boolean changedBusy = composer.changed(busy);
                    CaptureViewModel viewModel = this.viewModel;
                    boolean changed = changedBusy | composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Code 6 with the tertiary label, used by every kind other than 0, 1 and
                        // 2.
                        rememberedValue = new ViewActions(6, busy, viewModel);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, CaptureScreens.TertiaryDialogButtonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
