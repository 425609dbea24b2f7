package app.capture;

import android.widget.MediaController;
import android.widget.VideoView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

/**
 * onDispose of the video player effect (app.capture.db.CaptureBlock variant 1): removes the very
 * observer that the effect added, hides the controller and stops playback, which releases the
 * VideoView's MediaPlayer, then clears both states.
 */
public final class VideoPlayerDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final VideoPauseObserver observer;
    public final MutableState controllerState;
    public final MutableState viewState;

    public VideoPlayerDisposable(LifecycleOwner lifecycleOwner, VideoPauseObserver observer, MutableState controllerState, MutableState viewState) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.controllerState = controllerState;
        this.viewState = viewState;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        MediaController controller = (MediaController) this.controllerState.getValue();
        if (controller != null) {
            controller.hide();
        }
        VideoView view = (VideoView) this.viewState.getValue();
        if (view != null) {
            view.stopPlayback();
        }
        this.controllerState.setValue(null);
        this.viewState.setValue(null);
    }
}
