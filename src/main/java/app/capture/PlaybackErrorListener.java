/*
 * Handles a MediaPlayer error for one player generation. When the captured generation matches the
 * shared counter, it releases the player and its id states and then shows a playback-failure
 * message through the function held in errorMessageState. The two error codes passed in are not
 * inspected.
 */
package app.capture;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final int generation;
    public final androidx.compose.runtime.MutableIntState generationState;
    public final androidx.compose.runtime.MutableState player;
    public final androidx.compose.runtime.MutableState currentId;
    public final androidx.compose.runtime.MutableState playingId;
    public final androidx.compose.runtime.MutableState pendingId;
    public final androidx.compose.runtime.MutableState errorMessageState;

    public PlaybackErrorListener(int i, androidx.compose.runtime.MutableIntState generationState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        this.generation = i;
        this.generationState = generationState;
        this.player = mutableState;
        this.currentId = mutableState2;
        this.playingId = mutableState3;
        this.pendingId = mutableState4;
        this.errorMessageState = mutableState5;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        if (this.generation == this.generationState.getIntValue()) {
            // The release comes first. The message function is read from its state only at error
            // time, so the latest one is used.
            CaptureScreens.releasePlayer(this.player, this.currentId, this.playingId, this.pendingId, this.generationState);
            ((kotlin.jvm.functions.Function1) this.errorMessageState.getValue()).invoke("语音播放失败，请重试");
        }
        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called afterwards. This holds even for a stale generation, where nothing was
        // released.
        return true;
    }
}
