package app.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A view-model action as a Function0; variant 5 retries the open capture's upload. */
public final class CaptureViewModelAction implements Function0 {
    public final CaptureViewModel viewModel;
    public final int variant;

    public CaptureViewModelAction(CaptureViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // 5 is the only variant the screen builds.
        viewModel.retry();
        return Unit.INSTANCE;
    }
}
