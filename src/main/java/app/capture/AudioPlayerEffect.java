/*
 * A two-form callback for voice-message playback, and kind picks the form. Kind 0 runs as a
 * DisposableEffect body: it registers a StopSaveObserver on the lifecycle owner and returns a
 * RecordingDisposableEffect built from the same observer and states. Kind 1 handles a tap on a
 * MessageEntity. A tap on the message already in currentId toggles pause and play. A tap on any
 * other message releases the player, records the new id in currentId and pendingId, and launches
 * an AudioPlayer coroutine with the generation value read before launch. Both forms work on the
 * same Compose states for the player, the ids, the error callback and the playback state.
 */
package app.capture;

import android.media.MediaPlayer;
import app.capture.db.MessageEntity;

public final class AudioPlayerEffect implements kotlin.jvm.functions.Function1 {

    /**
     * Set to 0 by the lifecycle constructor and to 1 by the scope constructor. invoke sends any
     * value other than 0 to the tap branch.
     */
    public final int kind;
    /**
     * Holds a LifecycleOwner in kind 0 and a CoroutineScope in kind 1, and each branch of invoke
     * casts it to match.
     */
    public final Object lifecycleOwner;
    public final androidx.compose.runtime.MutableState currentId;
    /**
     * Holds the CaptureViewModel in kind 0 and the MutableIntState generation counter in kind 1.
     */
    public final Object viewModel;
    public final androidx.compose.runtime.MutableState pendingId;
    public final androidx.compose.runtime.MutableState player;
    public final androidx.compose.runtime.MutableState playingId;
    public final androidx.compose.runtime.MutableState onError;
    /**
     * In kind 0 the constructor stores a MutableLongState here, and invoke casts it back to that
     * type before passing it on.
     */
    public final androidx.compose.runtime.MutableState playbackState;

    public AudioPlayerEffect(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.compose.runtime.MutableState currentId, CaptureViewModel viewModel, androidx.compose.runtime.MutableState pendingId, androidx.compose.runtime.MutableState player, androidx.compose.runtime.MutableState playingId, androidx.compose.runtime.MutableState onError, androidx.compose.runtime.MutableLongState playbackState) {
        this.kind = 0;
        this.lifecycleOwner = lifecycleOwner;
        this.currentId = currentId;
        this.viewModel = viewModel;
        this.pendingId = pendingId;
        this.player = player;
        this.playingId = playingId;
        this.onError = onError;
        this.playbackState = playbackState;
    }

    public AudioPlayerEffect(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState currentId, androidx.compose.runtime.MutableState pendingId, androidx.compose.runtime.MutableIntState generation, androidx.compose.runtime.MutableState player, androidx.compose.runtime.MutableState playingId, androidx.compose.runtime.MutableState onError, androidx.compose.runtime.MutableState playbackState) {
        this.kind = 1;
        this.lifecycleOwner = scope;
        this.currentId = currentId;
        this.pendingId = pendingId;
        this.viewModel = generation;
        this.player = player;
        this.playingId = playingId;
        this.onError = onError;
        this.playbackState = playbackState;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.DisposableEffectScope dispose = (androidx.compose.runtime.DisposableEffectScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispose, "$this$DisposableEffect");
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.lifecycleOwner;
                CaptureViewModel captureViewModel = (CaptureViewModel) this.viewModel;
                androidx.compose.runtime.MutableLongState state = (androidx.compose.runtime.MutableLongState) this.playbackState;
                StopSaveObserver stopSaveObserver = new StopSaveObserver(this.currentId, captureViewModel, this.pendingId, this.player, this.playingId, this.onError, state);
                // The observer is added to the owner's lifecycle before the result is built. The
                // same instance and owner then go to the returned RecordingDisposableEffect.
                owner.getLifecycle().addObserver(stopSaveObserver);
                return new RecordingDisposableEffect(owner, stopSaveObserver, this.currentId, captureViewModel, this.pendingId, this.player, this.playingId, this.onError, state);
            }
            default: {
                MessageEntity message = (MessageEntity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                androidx.compose.runtime.MutableIntState generation = (androidx.compose.runtime.MutableIntState) this.viewModel;
                String id = message.messageId;
                // currentId holds the message id, so a second tap on the same message is
                // detected by id.
                if (kotlin.jvm.internal.Intrinsics.areEqual((String) this.currentId.getValue(), id)) {
                    // Same message again: toggle play/pause, or reset while it is still loading
                    try {
                        // A non-null pendingId means loading has not finished. A tap during
                        // loading releases the player instead of toggling it.
                        if (((String) this.pendingId.getValue()) != null) {
                            CaptureScreens.releasePlayer(this.player, this.currentId, this.playingId, this.pendingId, generation);
                        } else if (((String) this.playingId.getValue()) != null) {
                            if (((String) this.pendingId.getValue()) != null) {
                                CaptureScreens.releasePlayer(this.player, this.currentId, this.playingId, this.pendingId, generation);
                            } else {
                                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                                if (mediaPlayer != null) {
                                    mediaPlayer.pause();
                                }
                                this.playingId.setValue(null);
                            }
                        } else {
                            // Loaded but paused: start the existing player and mark this id as
                            // playing.
                            MediaPlayer mediaPlayer2 = (MediaPlayer) this.player.getValue();
                            if (mediaPlayer2 != null) {
                                mediaPlayer2.start();
                            }
                            this.playingId.setValue(id);
                        }
                    } catch (Exception ex) {
                        // An exception from pause or start resets all playback state first, then
                        // passes the error text to the callback currently held in onError.
                        CaptureScreens.releasePlayer(this.player, this.currentId, this.playingId, this.pendingId, generation);
                        ((kotlin.jvm.functions.Function1) this.onError.getValue()).invoke("语音播放失败，请重试");
                    }
                } else {
                    // Another message: release the current player and start loading this one
                    CaptureScreens.releasePlayer(this.player, this.currentId, this.playingId, this.pendingId, generation);
                    // The generation is read after releasePlayer has run. The AudioPlayer task
                    // gets this value together with the live counter state.
                    int currentGeneration = generation.getIntValue();
                    this.currentId.setValue(id);
                    // A non-null pendingId marks the message as loading, so a second tap before
                    // loading ends takes the release path above instead of toggling.
                    this.pendingId.setValue(id);
                    // The coroutine starts in the scope stored in lifecycleOwner with the default
                    // start mode. invoke returns Unit without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.lifecycleOwner, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AudioPlayer(currentGeneration, message, this.playbackState, generation, this.player, this.currentId, this.playingId, this.pendingId, this.onError));
                }
                return unit;
            }
        }
    }
}
