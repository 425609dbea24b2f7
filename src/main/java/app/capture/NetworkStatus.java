/*
 * Immutable pair of connectivity flags with value equality, so two reports with the same flags
 * compare equal and hash alike.
 */
package app.capture;

public final class NetworkStatus {
    public final boolean connected;
    public final boolean wifi;

    public NetworkStatus(boolean connected, boolean wifi) {
        this.connected = connected;
        this.wifi = wifi;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkStatus)) {
            return false;
        }
        NetworkStatus networkStatus = (NetworkStatus) obj;
        if (this.connected != networkStatus.connected) {
            return false;
        }
        if (this.wifi != networkStatus.wifi) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as connected hash times 31 plus wifi hash, e.g. connected=true, wifi=false
        // gives 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.wifi) + (Boolean.hashCode(this.connected) * 31);
    }

    @Override
    public final String toString() {
        return "NetworkStatus(connected=" + this.connected + ", wifi=" + this.wifi + ")";
    }
}
