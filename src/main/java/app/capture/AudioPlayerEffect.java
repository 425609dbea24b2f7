package app.capture;

import android.media.MediaPlayer;
import app.capture.db.MessageEntity;

/**
 * Two behaviours share this callback, chosen by kind. Kind 0 registers a StopSaveObserver on the
 * lifecycle owner and returns the disposer. Kind 1 handles a tap on a voice message. The casts in
 * k only hold if kind matches the constructor that set it.
 */
public final class AudioPlayerEffect implements A2.c_2 {

    public final int kind;
    public final Object lifecycleOwner;
    public final U.X_2 currentUrl;
    public final Object viewModel;
    public final U.X_2 pendingUrl;
    public final U.X_2 player;
    public final U.X_2 playingUrl;
    public final U.X_2 onError;
    public final U.X_2 playbackState;

    public AudioPlayerEffect(androidx.lifecycle.v_2 lifecycleOwner, U.X_2 currentUrl, CaptureViewModel viewModel, U.X_2 pendingUrl, U.X_2 player, U.X_2 playingUrl, U.X_2 onError, U.d0_2 playbackState) {
        this.kind = 0;
        this.lifecycleOwner = lifecycleOwner;
        this.currentUrl = currentUrl;
        this.viewModel = viewModel;
        this.pendingUrl = pendingUrl;
        this.player = player;
        this.playingUrl = playingUrl;
        this.onError = onError;
        this.playbackState = playbackState;
    }

    /**
     * In this form lifecycleOwner holds the coroutine scope and viewModel holds the generation
     * counter. The same fields carry different types per kind.
     */
    public AudioPlayerEffect(L2.x_2 scope, U.X_2 currentUrl, U.X_2 pendingUrl, U.c0_2 generation, U.X_2 player, U.X_2 playingUrl, U.X_2 onError, U.X_2 playbackState) {
        this.kind = 1;
        this.lifecycleOwner = scope;
        this.currentUrl = currentUrl;
        this.pendingUrl = pendingUrl;
        this.viewModel = generation;
        this.player = player;
        this.playingUrl = playingUrl;
        this.onError = onError;
        this.playbackState = playbackState;
    }

    @Override
    public final Object k(Object obj) {
        m2.m_2 unit = m2.m_2.a;
        switch (this.kind) {
            case 0: {
                U.F_2 dispose = (U.F_2) obj;
                B2.k_2.e(dispose, "$this$DisposableEffect");
                androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) this.lifecycleOwner;
                CaptureViewModel captureViewModel = (CaptureViewModel) this.viewModel;
                U.d0_2 state = (U.d0_2) this.playbackState;
                // The disposer receives this same observer instance and the same state holders as
                // the observer.
                StopSaveObserver stopSaveObserver = new StopSaveObserver(this.currentUrl, captureViewModel, this.pendingUrl, this.player, this.playingUrl, this.onError, state);
                owner.e().a(stopSaveObserver);
                return new RecordingDisposableEffect(owner, stopSaveObserver, this.currentUrl, captureViewModel, this.pendingUrl, this.player, this.playingUrl, this.onError, state);
            }
            default: {
                MessageEntity message = (MessageEntity) obj;
                B2.k_2.e(message, "message");
                U.c0_2 generation = (U.c0_2) this.viewModel;
                String id = message.id;
                // currentUrl holds a message id, not a URL, so a second tap on the same message is
                // detected by id.
                if (B2.k_2.a((String) this.currentUrl.getValue(), id)) {
                    // Same message again: toggle play/pause, or reset while it is still loading
                    try {
                        // A non-null pendingUrl means loading has not finished. A tap during
                        // loading releases the player instead of toggling it.
                        if (((String) this.pendingUrl.getValue()) != null) {
                            CaptureScreens.releasePlayer(this.player, this.currentUrl, this.playingUrl, this.pendingUrl, generation);
                        } else if (((String) this.playingUrl.getValue()) != null) {
                            if (((String) this.pendingUrl.getValue()) != null) {
                                CaptureScreens.releasePlayer(this.player, this.currentUrl, this.playingUrl, this.pendingUrl, generation);
                            } else {
                                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                                if (mediaPlayer != null) {
                                    mediaPlayer.pause();
                                }
                                this.playingUrl.setValue(null);
                            }
                        } else {
                            MediaPlayer mediaPlayer2 = (MediaPlayer) this.player.getValue();
                            if (mediaPlayer2 != null) {
                                mediaPlayer2.start();
                            }
                            this.playingUrl.setValue(id);
                        }
                    } catch (Exception ex) {
                        CaptureScreens.releasePlayer(this.player, this.currentUrl, this.playingUrl, this.pendingUrl, generation);
                        ((A2.c_2) this.onError.getValue()).k("语音播放失败，请重试");
                    }
                } else {
                    // Another message: release the current player and start loading this one
                    CaptureScreens.releasePlayer(this.player, this.currentUrl, this.playingUrl, this.pendingUrl, generation);
                    // The counter is read after releasePlayer has been given it, so the task gets
                    // the value current at launch time.
                    int currentGeneration = generation.g();
                    // Both ids are set before the task starts, so a repeat tap while it loads
                    // takes the release branch above.
                    this.currentUrl.setValue(id);
                    this.pendingUrl.setValue(id);
                    // Runs in the scope stored in lifecycleOwner, which only the kind 1
                    // constructor provides.
                    L2.z_2.t(3, new PlayMessageTask(currentGeneration, message, this.playbackState, generation, this.player, this.currentUrl, this.playingUrl, this.pendingUrl, this.onError, null), (L2.x_2) this.lifecycleOwner, null);
                }
                return unit;
            }
        }
    }
}
