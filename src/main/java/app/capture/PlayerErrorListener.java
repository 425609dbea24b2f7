package app.capture;

import android.media.MediaPlayer;
import kotlin.jvm.functions.Function0;

/** Error listener of the video view: runs the callback and reports the error as handled. */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final Function0 callback;

    public PlayerErrorListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.callback.invoke();
        return true;
    }
}
