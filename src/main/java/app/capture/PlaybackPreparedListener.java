package app.capture;

import android.media.MediaPlayer;

/**
 * Starts playback once preparation finishes, but only for the current generation, so a player that
 * was replaced while preparing never starts.
 */
public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int generation;
    public final app.capture.db.MessageEntity track;
    public final U.c0_2 stateHolder;
    public final U.X_2 readyState;
    public final U.X_2 titleState;
    public final U.X_2 playingState;
    public final U.X_2 loadingState;
    public final U.X_2 errorMessageState;

    public PlaybackPreparedListener(int i, app.capture.db.MessageEntity messageEntity, U.c0_2 stateHolder2, U.X_2 mutableState, U.X_2 mutableState2, U.X_2 mutableState3, U.X_2 mutableState4, U.X_2 mutableState5) {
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
        U.X_2 mutableState = this.readyState;
        U.X_2 mutableState2 = this.titleState;
        U.c0_2 stateHolder2 = this.stateHolder;
        if (this.generation == stateHolder2.g()) {
            try {
                // If start throws, the player is released and the failure message is shown. The
                // exception itself is dropped.
                mediaPlayer.start();
                // Ready is cleared and the title set only after start succeeds.
                mutableState.setValue(null);
                mutableState2.setValue(messageEntity.messageId);
            } catch (Exception unused) {
                CaptureScreens.releasePlayer(this.playingState, this.loadingState, mutableState2, mutableState, stateHolder2);
                ((A2.c_2) this.errorMessageState.getValue()).k("语音播放失败，请重试");
            }
        }
    }
}
