package app.capture;

import android.media.MediaPlayer;

/**
 * Completion callback bound to one player generation. It releases the player only while that
 * generation is still the one the holder reports, so a stale player cannot tear down a newer one.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int generation;
    public final U.c0_2 stateHolder;
    public final U.X_2 playingState;
    public final U.X_2 loadingState;
    public final U.X_2 messageState;
    public final U.X_2 retryState;

    public PlaybackCompletionListener(int generation, U.c0_2 stateHolder, U.X_2 playingState, U.X_2 loadingState, U.X_2 messageState, U.X_2 retryState) {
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
        if (this.generation == this.stateHolder.g()) {
            CaptureScreens.releasePlayer(this.playingState, this.loadingState, this.messageState, this.retryState, this.stateHolder);
        }
    }
}
