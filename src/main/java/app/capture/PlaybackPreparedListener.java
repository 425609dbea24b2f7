package app.capture;

import android.media.MediaPlayer;

/**
 * Starts playback once preparation finishes, but only for the current generation, so a player that
 * was replaced while preparing never starts.
 */
public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int generation;
    public final app.capture.db.MessageEntity track;
    public final androidx.compose.runtime.MutableIntState stateHolder;
    public final androidx.compose.runtime.MutableState readyState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState playingState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorMessageState;

    public PlaybackPreparedListener(int i, app.capture.db.MessageEntity messageEntity, androidx.compose.runtime.MutableIntState stateHolder2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        this.generation = i;
        this.track = messageEntity;
        this.stateHolder = stateHolder2;
        this.readyState = mutableState;
        this.titleState = mutableState2;
        this.playingState = mutableState3;
        this.loadingState = mutableState4;
        this.errorMessageState = mutableState5;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        app.capture.db.MessageEntity messageEntity = this.track;
        androidx.compose.runtime.MutableState mutableState = this.readyState;
        androidx.compose.runtime.MutableState mutableState2 = this.titleState;
        androidx.compose.runtime.MutableIntState stateHolder2 = this.stateHolder;
        if (this.generation == stateHolder2.getIntValue()) {
            try {
                // If start throws, the player is released and the failure message is shown. The
                // exception itself is dropped.
                mediaPlayer.start();
                // Ready is cleared and the title set only after start succeeds.
                mutableState.setValue(null);
                mutableState2.setValue(messageEntity.messageId);
            } catch (Exception unused) {
                CaptureScreens.releasePlayer(this.playingState, this.loadingState, mutableState2, mutableState, stateHolder2);
                ((kotlin.jvm.functions.Function1) this.errorMessageState.getValue()).invoke("语音播放失败，请重试");
            }
        }
    }
}
