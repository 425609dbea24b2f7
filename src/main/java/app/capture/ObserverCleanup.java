package app.capture;

/**
 * Disposal hands the stop observer to the owner's e().f and then releases the player
 * unconditionally. There is no generation check here, unlike the playback listeners.
 */
public final class ObserverCleanup implements androidx.compose.runtime.DisposableEffectResult {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final StopObserver observer;
    public final androidx.compose.runtime.MutableIntState stateHolder;
    public final androidx.compose.runtime.MutableState playingState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState retryState;

    public ObserverCleanup(androidx.lifecycle.LifecycleOwner lifecycleOwner2, StopObserver stopObserver, androidx.compose.runtime.MutableIntState stateHolder2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.lifecycleOwner = lifecycleOwner2;
        this.observer = stopObserver;
        this.stateHolder = stateHolder2;
        this.playingState = mutableState;
        this.loadingState = mutableState2;
        this.messageState = mutableState3;
        this.retryState = mutableState4;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        CaptureScreens.releasePlayer(this.playingState, this.loadingState, this.messageState, this.retryState, this.stateHolder);
    }
}
