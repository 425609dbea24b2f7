/*
 * Exchanges the code and the verifier saved in authPrefs for a session through the store, then
 * publishes the session, reports progress and notifies the app.
 */
package app.capture

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

internal class BrowserLoginVerifier(
    private val viewModel: CaptureViewModel,
    private val code: String
) {

    suspend fun verify(transaction: PageTransaction) {
        val prefs: SharedPreferences = viewModel.authPrefs
        val loginRunning: MutableStateFlow<Boolean> = viewModel.loginRunning
        try {
            // A missing or empty saved verifier throws IllegalStateException before the store is
            // called.
            val verifier = prefs.getString("browser-login-verifier", null)?.takeIf { candidate ->
                candidate.isNotEmpty()
            } ?: error("登录会话已失效，请重新发起登录")
            val next = viewModel.store.signInWithCode(code, verifier)
            viewModel.session.value = next
            transaction.progress("已登录：${next.displayName}")
            viewModel.app.onLoggedIn()
        } finally {
            // This runs on success or failure, so the saved verifier is discarded after one
            // attempt and the login flag never stays set.
            prefs.edit().remove("browser-login-verifier").commit()
            loginRunning.value = false
        }
    }
}
