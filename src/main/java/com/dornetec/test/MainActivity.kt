/*
 * Shows the app's Compose UI, wired to the application object's credential store and API, and
 * starts app initialization when created. Deep-link intents, whether at creation or arriving
 * later, are checked for an auth callback code, which is saved to shared preferences. Each start
 * opens the WebSocket connection in the application's scope.
 */
package com.dornetec.test

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        handleDeepLink(intent)

        val app = application as CockpitApp
        // Initialization runs in lifecycleScope, so it is cancelled if this activity is destroyed
        // first.
        lifecycleScope.launch {
            app.initialize()
        }

        setContent {
            CockpitTheme {
                // On logout, data is cleared, then logged-out state is set, then credentials are
                // removed, all in the application's scope.
                CockpitApp(
                    credentialStore = app.credentialStore,
                    api = app.api,
                    onLogin = { app.setAuthenticated() },
                    onLogout = { app.scope.launch { app.clearData(); app.setLoggedOut(); app.credentialStore.clear() } }
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    // Stores the code from a cockpit://auth/callback deep link for the login flow
    fun handleDeepLink(intent: Intent?) {
        val data = intent?.data ?: return
        if (data.scheme == "cockpit" && data.host == "auth" && data.path == "/callback") {
            val code = data.getQueryParameter("code")
            if (code != null) {
                // commit() writes synchronously, and a link without a code leaves any earlier
                // stored code untouched.
                getSharedPreferences("auth", MODE_PRIVATE)
                    .edit().putString("pending-callback-code", code).commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val app = application as CockpitApp
        app.scope.launch {
            app.connectWebSocket()
        }
    }
}
