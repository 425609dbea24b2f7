package app.capture;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer of the capture screen's view model, added in app.capture.db.DbWorkBlock
 * kind 6 and removed again by DisposableHandle kind 8 when the effect leaves. Kind 1 (the
 * only one) refreshes the view model each time the screen is resumed.
 */
public final class ResumeRefreshObserver implements LifecycleEventObserver {
    public final int kind;
    public final CaptureViewModel viewModel;

    public ResumeRefreshObserver(int kind, CaptureViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.viewModel.refresh();
        }
    }
}
