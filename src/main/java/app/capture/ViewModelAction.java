package app.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A view model action as a click callback; variant 10 starts the DingTalk sign-in. */
public final class ViewModelAction implements Function0 {
    public final CaptureViewModel viewModel;
    public final int variant;

    public ViewModelAction(CaptureViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.viewModel.startDingTalk();
        return Unit.INSTANCE;
    }
}
