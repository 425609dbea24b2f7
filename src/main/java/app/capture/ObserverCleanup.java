package app.capture;

/**
 * Disposal hands the stop observer to the owner's e().f and then releases the player
 * unconditionally. There is no generation check here, unlike the playback listeners.
 */
public final class ObserverCleanup implements U.E_2 {
    public final androidx.lifecycle.v_2 lifecycleOwner;
    public final StopObserver observer;
    public final U.c0_2 stateHolder;
    public final U.X_2 playingState;
    public final U.X_2 loadingState;
    public final U.X_2 messageState;
    public final U.X_2 retryState;

    public ObserverCleanup(androidx.lifecycle.v_2 lifecycleOwner2, StopObserver stopObserver, U.c0_2 stateHolder2, U.X_2 mutableState, U.X_2 mutableState2, U.X_2 mutableState3, U.X_2 mutableState4) {
        this.lifecycleOwner = lifecycleOwner2;
        this.observer = stopObserver;
        this.stateHolder = stateHolder2;
        this.playingState = mutableState;
        this.loadingState = mutableState2;
        this.messageState = mutableState3;
        this.retryState = mutableState4;
    }

    @Override
    public final void a() {
        this.lifecycleOwner.e().f(this.observer);
        CaptureScreens.releasePlayer(this.playingState, this.loadingState, this.messageState, this.retryState, this.stateHolder);
    }
}
