package app.capture;

import android.media.MediaPlayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StopObserver implements LifecycleEventObserver {
    public final androidx.compose.runtime.MutableState tokenState;
    public final androidx.compose.runtime.MutableState player;
    public final androidx.compose.runtime.MutableState sourceState;
    public final androidx.compose.runtime.MutableState playingState;
    public final androidx.compose.runtime.MutableIntState onFinish;

    public StopObserver(androidx.compose.runtime.MutableState tokenState, androidx.compose.runtime.MutableState player, androidx.compose.runtime.MutableState sourceState, androidx.compose.runtime.MutableState playingState, androidx.compose.runtime.MutableIntState onFinish) {
        this.tokenState = tokenState;
        this.onFinish = onFinish;
        this.player = player;
        this.sourceState = sourceState;
        this.playingState = playingState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // With a token set, playback is fully stopped and the method returns. Otherwise the player
        // is only paused, not released, and the playing state is cleared.
        if (event == Lifecycle.Event.ON_STOP) {
            String value = (String) tokenState.getValue();
            if (value != null) {
                CaptureScreens.releasePlayer(player, sourceState, playingState, tokenState, onFinish);
                return;
            }
            MediaPlayer mediaPlayer = (MediaPlayer) player.getValue();
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            playingState.setValue(null);
        }
    }
}
