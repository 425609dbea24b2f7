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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.capture.db.DbWorkBlock
import app.sync.AppSettings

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

/**
 * The network status while the calling screen is shown (the capture screen), kept current by
 * NetworkStatusCallback, which DbWorkBlock's network callback registers for the default network.
 */
@Composable
fun rememberNetworkStatus(): State<NetworkStatus> {
    val manager = checkNotNull(LocalContext.current.getSystemService(ConnectivityManager::class.java))
    val status = remember(manager) { mutableStateOf(readNetworkState(manager)) }
    DisposableEffect(manager) { DbWorkBlock(9, manager, status).invoke(this) as DisposableEffectResult }
    return status
}

/** Whether uploads may go now: online, and on Wi-Fi when the "Wi-Fi only" setting is on. */
fun uploadsAllowed(status: NetworkStatus, settings: AppSettings?): Boolean =
    status.connected && (settings?.wifiOnly != true || status.wifi)
