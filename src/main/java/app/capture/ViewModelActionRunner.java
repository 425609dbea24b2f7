package app.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A view model action as a click callback, chosen by variant: 2 downloads the offered update, 7
 * sets the offer aside, 8 starts a new patrol, 9 starts a new capture in the current patrol and 11
 * checks the connection to the server.
 */
public final class ViewModelActionRunner implements Function0 {
    public final CaptureViewModel viewModel;
    public final int variant;

    public ViewModelActionRunner(CaptureViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 2:
                this.viewModel.downloadUpdate();
                break;
            case 7:
                this.viewModel.dismissUpdate();
                break;
            case 8:
                this.viewModel.startPatrol(null);
                break;
            case 9:
                this.viewModel.startCapture(null);
                break;
            default:
                this.viewModel.checkConnection();
                break;
        }
        return Unit.INSTANCE;
    }
}
