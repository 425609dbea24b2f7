/*
 * Serves two one-argument lambdas around a VideoView player that share the same state holders.
 * Kind 0 receives a Context, builds the VideoView with its error and prepared listeners and a
 * MediaController, and publishes both through viewState and controllerState. Kind 1 receives a
 * DisposableEffectScope, attaches a StopObserver to the owner's lifecycle and returns an
 * ObserverCleanup built from the same owner, observer and states.
 */
package app.capture;

import android.content.Context;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;

// kind 0 builds the VideoView; kind 1 registers the lifecycle observer of the player.
public final class VideoViewFactory implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final androidx.compose.runtime.MutableState viewState;
    public final Object source;
    public final androidx.compose.runtime.MutableState positionState;
    public final androidx.compose.runtime.MutableState controllerState;
    public final Object callback;

    /**
     * Kind 1: source holds a MutableIntState and callback a MutableState, matching the casts in the
     * default branch.
     */
    public VideoViewFactory(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.compose.runtime.MutableState viewState, androidx.compose.runtime.MutableIntState playbackState, androidx.compose.runtime.MutableState positionState, androidx.compose.runtime.MutableState controllerState, androidx.compose.runtime.MutableState callback) {
        this.kind = 1;
        this.lifecycleOwner = lifecycleOwner;
        this.viewState = viewState;
        this.source = playbackState;
        this.positionState = positionState;
        this.controllerState = controllerState;
        this.callback = callback;
    }

    /**
     * Kind 0: source must be a File and callback a Function0.
     */
    public VideoViewFactory(File source, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function0 callback, androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.compose.runtime.MutableState positionState, androidx.compose.runtime.MutableState controllerState) {
        this.kind = 0;
        this.source = source;
        this.viewState = state;
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.positionState = positionState;
        this.controllerState = controllerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                File source = (File) this.source;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                Context context = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                VideoView videoView = new VideoView(context);
                // The view is published in viewState as soon as it exists, before its listeners
                // and path are set.
                this.viewState.setValue(videoView);
                // Playback errors are routed to the caller's callback through PlayerErrorListener.
                videoView.setOnErrorListener(new PlayerErrorListener(callback));
                // The prepared listener receives the lifecycle owner, this view and the position
                // and controller holders.
                videoView.setOnPreparedListener(new VideoPreparedListener(this.lifecycleOwner, videoView, this.positionState, this.controllerState));
                MediaController mediaController = new MediaController(context);
                // The controller is anchored to this view and drives it, and is then stored in
                // controllerState.
                mediaController.setAnchorView(videoView);
                mediaController.setMediaPlayer(videoView);
                videoView.setMediaController(mediaController);
                this.controllerState.setValue(mediaController);
                // The path is set last, so every listener and the controller are in place before
                // the VideoView starts opening the file.
                videoView.setVideoPath(source.getAbsolutePath());
                return videoView;
            default:
                androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // The observer receives the view, position, controller and callback holders plus
                // the playback MutableIntState.
                StopObserver stopObserver = new StopObserver(this.viewState, this.positionState, this.controllerState, (androidx.compose.runtime.MutableState) this.callback, (androidx.compose.runtime.MutableIntState) this.source);
                this.lifecycleOwner.getLifecycle().addObserver(stopObserver);
                // Returned as the effect's disposal result. It receives the same owner and
                // observer instance that were just registered, along with all the state holders.
                return new ObserverCleanup(this.lifecycleOwner, stopObserver, (androidx.compose.runtime.MutableIntState) this.source, this.positionState, this.controllerState, (androidx.compose.runtime.MutableState) this.callback, this.viewState);
        }
    }
}
