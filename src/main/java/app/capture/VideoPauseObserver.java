package app.capture;

import android.widget.MediaController;
import android.widget.VideoView;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer of a video player, added in app.capture.db.CaptureBlock variant 1 and removed
 * by app.capture.VideoPlayerDisposable. Kind 1 (the only one): when the screen pauses, a playing
 * video is paused and its controller hidden. viewState holds the VideoView and controllerState its
 * MediaController, as app.capture.VideoViewFactory stores them; either may still be null.
 */
public final class VideoPauseObserver implements LifecycleEventObserver {
    public final int kind;
    public final MutableState viewState;
    public final MutableState controllerState;

    public VideoPauseObserver(int kind, MutableState viewState, MutableState controllerState) {
        this.kind = kind;
        this.viewState = viewState;
        this.controllerState = controllerState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_PAUSE) {
            return;
        }
        VideoView view = (VideoView) this.viewState.getValue();
        if (view != null && view.isPlaying()) {
            view.pause();
        }
        MediaController controller = (MediaController) this.controllerState.getValue();
        if (controller != null) {
            controller.hide();
        }
    }
}
