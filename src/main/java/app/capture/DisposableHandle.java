package app.capture;

import android.net.ConnectivityManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The onDispose result of the DisposableEffects in app.capture.db.DbWorkBlock. Kind 8 removes
 * the observer (second) from the lifecycle of the owner (first); kind 9 unregisters the network
 * callback (second) from the connectivity manager (first).
 */
public final class DisposableHandle implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 8:
                ((LifecycleOwner) this.first).getLifecycle().removeObserver((LifecycleObserver) this.second);
                return;
            default:
                ((ConnectivityManager) this.first).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.second);
                return;
        }
    }
}
