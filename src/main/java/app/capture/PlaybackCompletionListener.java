/*
 * Releases the shared player when playback finishes, but only if the generation captured at
 * creation still equals the shared counter. Each listener carries its own generation, so a
 * listener from an earlier player does nothing once the counter has moved on, e.g. created at 3
 * with the counter now at 4, the release is skipped.
 */
package app.capture;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Snapshot of the counter taken when this listener was built. It is compared here and never
     * changed.
     */
    public final int generation;
    public final androidx.compose.runtime.MutableIntState generationState;
    public final androidx.compose.runtime.MutableState player;
    public final androidx.compose.runtime.MutableState currentId;
    public final androidx.compose.runtime.MutableState playingId;
    public final androidx.compose.runtime.MutableState pendingId;

    public PlaybackCompletionListener(int generation, androidx.compose.runtime.MutableIntState generationState, androidx.compose.runtime.MutableState player, androidx.compose.runtime.MutableState currentId, androidx.compose.runtime.MutableState playingId, androidx.compose.runtime.MutableState pendingId) {
        this.generation = generation;
        this.generationState = generationState;
        this.player = player;
        this.currentId = currentId;
        this.playingId = playingId;
        this.pendingId = pendingId;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Ignore callbacks from a player that is no longer the current one
        if (this.generation == this.generationState.getIntValue()) {
            CaptureScreens.releasePlayer(this.player, this.currentId, this.playingId, this.pendingId, this.generationState);
        }
    }
}
