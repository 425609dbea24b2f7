package app.capture;

import android.media.MediaPlayer;

/**
 * Error callback with the same generation guard as completion, so stale players are ignored. It
 * always returns true, so MediaPlayer treats the error as handled and does not also call the
 * completion listener.
 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final int generation;
    public final U.c0_2 stateHolder;
    public final U.X_2 playingState;
    public final U.X_2 loadingState;
    public final U.X_2 messageState;
    public final U.X_2 retryState;
    public final U.X_2 errorMessageState;

    public PlaybackErrorListener(int i, U.c0_2 stateHolder2, U.X_2 mutableState, U.X_2 mutableState2, U.X_2 mutableState3, U.X_2 mutableState4, U.X_2 mutableState5) {
        this.generation = i;
        this.stateHolder = stateHolder2;
        this.playingState = mutableState;
        this.loadingState = mutableState2;
        this.messageState = mutableState3;
        this.retryState = mutableState4;
        this.errorMessageState = mutableState5;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        if (this.generation == this.stateHolder.g()) {
            CaptureScreens.releasePlayer(this.playingState, this.loadingState, this.messageState, this.retryState, this.stateHolder);
            ((A2.c_2) this.errorMessageState.getValue()).k("语音播放失败，请重试");
        }
        return true;
    }
}
