/*
 * Serves as the result of a disposable effect, so dispose runs when that effect leaves
 * composition, which ties the player's lifetime to the effect. It holds the lifecycle owner and
 * the stop observer registered with it, together with the shared player state, the three id states
 * and the generation counter that the playback listeners also read.
 */
package app.capture;

/**
 * Disposal removes the stop observer from the owner's lifecycle and then releases the player
 * unconditionally. There is no generation check here, unlike the playback listeners.
 */
public final class ObserverCleanup implements androidx.compose.runtime.DisposableEffectResult {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final StopObserver observer;
    public final androidx.compose.runtime.MutableIntState generationState;
    public final androidx.compose.runtime.MutableState player;
    public final androidx.compose.runtime.MutableState currentId;
    public final androidx.compose.runtime.MutableState playingId;
    public final androidx.compose.runtime.MutableState pendingId;

    public ObserverCleanup(androidx.lifecycle.LifecycleOwner owner, StopObserver stopObserver, androidx.compose.runtime.MutableIntState generationState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.lifecycleOwner = owner;
        this.observer = stopObserver;
        this.generationState = generationState;
        this.player = mutableState;
        this.currentId = mutableState2;
        this.playingId = mutableState3;
        this.pendingId = mutableState4;
    }

    @Override
    public final void dispose() {
        // The observer is removed before the player is released, so after dispose the owner's
        // lifecycle no longer holds it.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        CaptureScreens.releasePlayer(this.player, this.currentId, this.playingId, this.pendingId, this.generationState);
    }
}
