package app.capture;

/**
 * Kind 0 takes a (Boolean, id) result and launches the save task. Kinds 1, 2 and any other value
 * each emit one dialog button; they differ only in the action variant and the label.
 */
public final class LoginStateHandler implements A2.e_2 {

    public final int kind;
    public final U.X_2 busyState;
    public final CaptureViewModel viewModel;

    /**
     * This two-argument form always gives kind 0.
     */
    public LoginStateHandler(U.X_2 busyState, CaptureViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.busyState = busyState;
    }

    public LoginStateHandler(int i, U.X_2 busyState, CaptureViewModel viewModel) {
        this.kind = i;
        this.busyState = busyState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object first, Object second) {
        int i = this.kind;
        m2.m_2 unit = m2.m_2.a;
        switch (i) {
            case 0: {
                boolean parseBoolean = ((Boolean) first).booleanValue();
                String id = (String) second;
                B2.k_2.e(id, "id");
                // Busy is cleared before the captureId check, so it resets even when no task is
                // launched.
                this.busyState.setValue(Boolean.FALSE);
                CaptureViewModel captureViewModel = this.viewModel;
                String str = (String) captureViewModel.captureId.getValue();
                // Without a captureId nothing is launched and the result is dropped.
                if (str != null) {
                    CaptureViewModel.launchTask$default(captureViewModel, "reconcile", null, null, new SaveDraftTask(captureViewModel, str, parseBoolean, id, null), 6);
                }
                return unit;
            }
            case 1: {
                U.o_2 composer = (U.o_2) first;
                if (composer.O(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2)) {
                    U.X_2 busy = this.busyState;
                    boolean changedBusy = composer.g(busy);
                    CaptureViewModel viewModel = this.viewModel;
                    boolean changed = changedBusy | composer.i(viewModel);
                    Object rememberedValue = composer.L();
                    // The click action is rebuilt only when busy or viewModel changed, or when
                    // nothing is remembered yet. Otherwise the stored instance is reused across
                    // recompositions.
                    if (changed || rememberedValue == U.k_2.a) {
                        rememberedValue = new ViewActions(busy, viewModel);
                        composer.g0(rememberedValue);
                    }
                    R.L1_2.i((A2.a_2) rememberedValue, null, false, null, null, null, CaptureScreens.PrimaryDialogButtonLabel, composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                U.o_2 composer = (U.o_2) first;
                if (composer.O(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2)) {
                    U.X_2 busy = this.busyState;
                    boolean changedBusy = composer.g(busy);
                    CaptureViewModel viewModel = this.viewModel;
                    boolean changed = changedBusy | composer.i(viewModel);
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == U.k_2.a) {
                        // Kind 2 uses ViewActions variant 7, the default branch uses 6, and kind 1
                        // uses the two-argument form.
                        rememberedValue = new ViewActions(7, busy, viewModel);
                        composer.g0(rememberedValue);
                    }
                    R.L1_2.i((A2.a_2) rememberedValue, null, false, null, null, null, CaptureScreens.SecondaryDialogButtonLabel, composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Every kind other than 0, 1 and 2 lands here and produces the tertiary button.
            default: {
                U.o_2 composer = (U.o_2) first;
                if (composer.O(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2)) {
                    U.X_2 busy = this.busyState;
                    boolean changedBusy = composer.g(busy);
                    CaptureViewModel viewModel = this.viewModel;
                    boolean changed = changedBusy | composer.i(viewModel);
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == U.k_2.a) {
                        rememberedValue = new ViewActions(6, busy, viewModel);
                        composer.g0(rememberedValue);
                    }
                    R.L1_2.i((A2.a_2) rememberedValue, null, false, null, null, null, CaptureScreens.TertiaryDialogButtonLabel, composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
