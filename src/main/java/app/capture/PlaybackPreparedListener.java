/*
 * Starts playback once a MediaPlayer is prepared, but only for the generation it was created with,
 * and leaves a stale player untouched. On success it moves the message from pending to playing. If
 * start throws, it releases the player through the same helper the other listeners use and reports
 * a playback-failure message.
 */
package app.capture;

import android.media.MediaPlayer;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int generation;
    public final app.capture.db.MessageEntity message;
    public final androidx.compose.runtime.MutableIntState generationState;
    public final androidx.compose.runtime.MutableState pendingId;
    public final androidx.compose.runtime.MutableState playingId;
    public final androidx.compose.runtime.MutableState player;
    public final androidx.compose.runtime.MutableState currentId;
    public final androidx.compose.runtime.MutableState errorMessageState;

    /**
     * The constructor order differs from the other listeners: after the generation state come the
     * pending id, playing id, player, current id and error state.
     */
    public PlaybackPreparedListener(int i, app.capture.db.MessageEntity messageEntity, androidx.compose.runtime.MutableIntState generationState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        this.generation = i;
        this.message = messageEntity;
        this.generationState = generationState;
        this.pendingId = mutableState;
        this.playingId = mutableState2;
        this.player = mutableState3;
        this.currentId = mutableState4;
        this.errorMessageState = mutableState5;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        app.capture.db.MessageEntity messageEntity = this.message;
        androidx.compose.runtime.MutableState mutableState = this.pendingId;
        androidx.compose.runtime.MutableState mutableState2 = this.playingId;
        androidx.compose.runtime.MutableIntState generationState = this.generationState;
        // A mismatch means the counter has moved on, so the player is not started and no state is
        // written.
        if (this.generation == generationState.getIntValue()) {
            try {
                mediaPlayer.start();
                // The pending id is cleared and the playing id set only after start succeeds.
                mutableState.setValue(null);
                mutableState2.setValue(messageEntity.messageId);
            } catch (Exception unused) {
                // The arguments follow the helper's own order (player, current, playing, pending,
                // counter), not this constructor's order.
                CaptureScreens.releasePlayer(this.player, this.currentId, mutableState2, mutableState, generationState);
                ((kotlin.jvm.functions.Function1) this.errorMessageState.getValue()).invoke("语音播放失败，请重试");
            }
        }
    }
}
