package app.capture;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Every callback re-reads the status from the manager and ignores the network passed in. The state
 * therefore holds whatever readNetworkState returns at that moment, including after a loss.
 */
public final class NetworkStatusCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager manager;
    public final U.X_2 statusState;

    public NetworkStatusCallback(ConnectivityManager connectivityManager, U.X_2 mutableState) {
        this.manager = connectivityManager;
        this.statusState = mutableState;
    }

    @Override
    public final void onAvailable(Network network) {
        B2.k_2.e(network, "network");
        this.statusState.setValue(CaptureScreens.readNetworkState(this.manager));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        B2.k_2.e(network, "network");
        B2.k_2.e(networkCapabilities, "capabilities");
        this.statusState.setValue(CaptureScreens.readNetworkState(this.manager));
    }

    @Override
    public final void onLost(Network network) {
        B2.k_2.e(network, "network");
        this.statusState.setValue(CaptureScreens.readNetworkState(this.manager));
    }
}
