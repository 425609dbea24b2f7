/*
 * Reads both the lifecycle state and controllerState when the player finishes preparing, not when
 * the listener is built. A pause that happens between attaching the listener and preparation
 * therefore keeps the video from starting.
 */
package app.capture;

import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Prepared listener of the video view: the video starts once prepared, unless the owner is no
 * longer resumed, and the shared controller is shown.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LifecycleOwner lifecycleOwner;
    public final VideoView videoView;
    public final MutableState positionState;
    public final MutableState controllerState;

    public VideoPreparedListener(LifecycleOwner lifecycleOwner, VideoView videoView, MutableState positionState, MutableState controllerState) {
        this.lifecycleOwner = lifecycleOwner;
        this.videoView = videoView;
        this.positionState = positionState;
        this.controllerState = controllerState;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // RESUMED is the highest lifecycle state, so this test holds only while the owner is
        // resumed; STARTED, CREATED and DESTROYED all skip start().
        if (this.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            this.videoView.start();
        }
        // The controller is shown even when start() was skipped. A null value means no controller
        // has been stored in the state yet, and nothing is shown.
        MediaController controller = (MediaController) this.controllerState.getValue();
        if (controller != null) {
            controller.show();
        }
    }
}
