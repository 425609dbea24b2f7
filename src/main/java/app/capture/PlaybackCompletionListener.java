package app.capture;

import android.media.MediaPlayer;

/**
 * Completion callback bound to one player generation. It releases the player only while that
 * generation is still the one the holder reports, so a stale player cannot tear down a newer one.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int generation;
    public final androidx.compose.runtime.MutableIntState stateHolder;
    public final androidx.compose.runtime.MutableState playingState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState retryState;

    public PlaybackCompletionListener(int generation, androidx.compose.runtime.MutableIntState stateHolder, androidx.compose.runtime.MutableState playingState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState retryState) {
        this.generation = generation;
        this.stateHolder = stateHolder;
        this.playingState = playingState;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.retryState = retryState;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Ignore callbacks from a player that is no longer the current one
        if (this.generation == this.stateHolder.getIntValue()) {
            CaptureScreens.releasePlayer(this.playingState, this.loadingState, this.messageState, this.retryState, this.stateHolder);
        }
    }
}
