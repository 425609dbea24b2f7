/*
 * Keeps a Compose state in step with system connectivity. Each of the three callbacks null-checks
 * its arguments and otherwise ignores them. It then reads the whole status again through
 * CaptureScreens.readNetworkState from the stored manager and writes the result into the state.
 * Because every event triggers a fresh read, the stored value follows the manager's view at
 * callback time rather than the specific network that was named.
 */
package app.capture;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatusCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager manager;
    public final MutableState statusState;

    public NetworkStatusCallback(ConnectivityManager connectivityManager, MutableState mutableState) {
        this.manager = connectivityManager;
        this.statusState = mutableState;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.statusState.setValue(CaptureScreens.readNetworkState(this.manager));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
        this.statusState.setValue(CaptureScreens.readNetworkState(this.manager));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.statusState.setValue(CaptureScreens.readNetworkState(this.manager));
    }
}
