@file:JvmMultifileClass
@file:JvmName("CaptureScreens")

package app.capture

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The frame of every screen: the theme's background, kept clear of the system bars. */
@Composable
fun ScreenContainer(content: @Composable ColumnScope.() -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().safeDrawingPadding(), content = content)
    }
}

/**
 * The current network status for NetworkStatusCallback: connected when the active network offers
 * internet access, wifi when it is carried over Wi-Fi. No active network gives (false, false).
 */
fun readNetworkState(manager: ConnectivityManager): NetworkStatus {
    val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
    val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    val wifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    return NetworkStatus(connected, wifi)
}
