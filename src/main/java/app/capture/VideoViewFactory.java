package app.capture;

import android.content.Context;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;

// kind 0 builds the VideoView; kind 1 registers the lifecycle observer of the player.
public final class VideoViewFactory implements A2.c_2 {
    public final int kind;
    public final androidx.lifecycle.v_2 lifecycleOwner;
    public final U.X_2 viewState;
    public final Object source;
    public final U.X_2 positionState;
    public final U.X_2 controllerState;
    public final Object callback;

    /**
     * Kind 1: source holds a U.c0_2 and callback a U.X_2, matching the casts in the default
     * branch.
     */
    public VideoViewFactory(androidx.lifecycle.v_2 lifecycleOwner, U.X_2 viewState, U.c0_2 playbackState, U.X_2 positionState, U.X_2 controllerState, U.X_2 callback) {
        this.kind = 1;
        this.lifecycleOwner = lifecycleOwner;
        this.viewState = viewState;
        this.source = playbackState;
        this.positionState = positionState;
        this.controllerState = controllerState;
        this.callback = callback;
    }

    /**
     * Kind 0: source must be a File and callback an A2.a_2.
     */
    public VideoViewFactory(File source, U.X_2 state, A2.a_2 callback, androidx.lifecycle.v_2 lifecycleOwner, U.X_2 positionState, U.X_2 controllerState) {
        this.kind = 0;
        this.source = source;
        this.viewState = state;
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.positionState = positionState;
        this.controllerState = controllerState;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                File source = (File) this.source;
                A2.a_2 callback = (A2.a_2) this.callback;
                Context context = (Context) obj;
                B2.k_2.e(context, "context");
                VideoView videoView = new VideoView(context);
                // The view is published before the listeners and path are set, so it is reachable
                // from viewState as soon as loading starts.
                this.viewState.setValue(videoView);
                // Both listeners are attached before setVideoPath starts opening the file, so the
                // prepared and error callbacks are not missed.
                videoView.setOnErrorListener(new PlayerErrorListener(callback));
                videoView.setOnPreparedListener(new VideoPreparedListener(this.lifecycleOwner, videoView, this.positionState, this.controllerState));
                MediaController mediaController = new MediaController(context);
                mediaController.setAnchorView(videoView);
                mediaController.setMediaPlayer(videoView);
                videoView.setMediaController(mediaController);
                // Stored so that the prepared listener, stop observer and cleanup all share the
                // same controller.
                this.controllerState.setValue(mediaController);
                // A source without a readable file path still reaches the error listener, not this
                // call.
                videoView.setVideoPath(source.getAbsolutePath());
                return videoView;
            // Any kind other than 0 registers the observer.
            default:
                U.F_2 disposableEffectScope = (U.F_2) obj;
                B2.k_2.e(disposableEffectScope, "$this$DisposableEffect");
                StopObserver stopObserver = new StopObserver(this.viewState, this.positionState, this.controllerState, (U.X_2) this.callback, (U.c0_2) this.source);
                this.lifecycleOwner.e().a(stopObserver);
                // The cleanup gets the very observer instance registered above, plus the same
                // states.
                return new ObserverCleanup(this.lifecycleOwner, stopObserver, (U.c0_2) this.source, this.positionState, this.controllerState, (U.X_2) this.callback, this.viewState);
        }
    }
}
