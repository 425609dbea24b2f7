package app.capture;

import android.media.MediaPlayer;

/**
 * Error callback with the same generation guard as completion, so stale players are ignored. It
 * always returns true, so MediaPlayer treats the error as handled and does not also call the
 * completion listener.
 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final int generation;
    public final androidx.compose.runtime.MutableIntState stateHolder;
    public final androidx.compose.runtime.MutableState playingState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState retryState;
    public final androidx.compose.runtime.MutableState errorMessageState;

    public PlaybackErrorListener(int i, androidx.compose.runtime.MutableIntState stateHolder2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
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
        if (this.generation == this.stateHolder.getIntValue()) {
            CaptureScreens.releasePlayer(this.playingState, this.loadingState, this.messageState, this.retryState, this.stateHolder);
            ((kotlin.jvm.functions.Function1) this.errorMessageState.getValue()).invoke("语音播放失败，请重试");
        }
        return true;
    }
}
