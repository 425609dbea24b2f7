package app.capture;

import android.media.MediaPlayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StopObserver implements LifecycleEventObserver {
    public final U.X_2 tokenState;
    public final U.X_2 player;
    public final U.X_2 sourceState;
    public final U.X_2 playingState;
    public final U.c0_2 onFinish;

    public StopObserver(U.X_2 tokenState, U.X_2 player, U.X_2 sourceState, U.X_2 playingState, U.c0_2 onFinish) {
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
                CaptureScreens.stopPlayback(player, sourceState, playingState, tokenState, onFinish);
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
