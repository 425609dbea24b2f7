/*
 * Reacts only to ON_STOP, acting on five shared states it receives: the pending id decides between
 * a full release through CaptureScreens.releasePlayer and a pause that keeps the player object.
 */
package app.capture;

import android.media.MediaPlayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StopObserver implements LifecycleEventObserver {
    /**
     * Non-null while a load is pending; it is the value the stop handler tests first.
     */
    public final androidx.compose.runtime.MutableState pendingId;
    public final androidx.compose.runtime.MutableState player;
    public final androidx.compose.runtime.MutableState currentId;
    public final androidx.compose.runtime.MutableState playingId;
    /**
     * Counter handed to releasePlayer along with the other states; this class never reads it
     * itself.
     */
    public final androidx.compose.runtime.MutableIntState generation;

    public StopObserver(androidx.compose.runtime.MutableState pendingId, androidx.compose.runtime.MutableState player, androidx.compose.runtime.MutableState currentId, androidx.compose.runtime.MutableState playingId, androidx.compose.runtime.MutableIntState generation) {
        this.pendingId = pendingId;
        this.generation = generation;
        this.player = player;
        this.currentId = currentId;
        this.playingId = playingId;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // With a pending load, playback is fully stopped and the method returns. Otherwise the player
        // is only paused, not released, and the playing state is cleared.
        if (event == Lifecycle.Event.ON_STOP) {
            String value = (String) pendingId.getValue();
            if (value != null) {
                CaptureScreens.releasePlayer(player, currentId, playingId, pendingId, generation);
                return;
            }
            // The player state may hold null, so pause is called only on a present player; the
            // current id is left as is and only the playing id is reset.
            MediaPlayer mediaPlayer = (MediaPlayer) player.getValue();
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            playingId.setValue(null);
        }
    }
}
