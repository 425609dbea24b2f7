/*
 * Signs in with an SDK code only when the expected state matches the one saved in authPrefs, then
 * publishes the session and notifies the app. Each stage is logged as a small JSON object under
 * the CockpitAuth tag. A failure logs only the exception's simple class name. The saved state is
 * removed and loginRunning reset on every outcome.
 */
package app.capture

import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow

internal class SdkLoginExchange(
    private val viewModel: CaptureViewModel,
    private val expectedState: String,
    private val code: String
) {

    suspend fun exchange(transaction: PageTransaction) {
        val prefs: SharedPreferences = viewModel.authPrefs
        val loginRunning: MutableStateFlow<Boolean> = viewModel.loginRunning
        try {
            val state = prefs.getString("sdk-login-state", null)
            // An empty expectedState never matches, even when the saved state is empty or missing.
            val matched = expectedState.isNotEmpty() && expectedState == state
            Log.i(
                "CockpitAuth",
                org.json.JSONObject()
                    .put("stage", "STATE_VALIDATED")
                    .put("matches", matched)
                    .toString()
            )
            // A mismatch throws IllegalArgumentException, which the catch below logs as
            // EXCHANGE_FAILED before rethrowing.
            require(expectedState.isNotEmpty() && expectedState == state) { "登录会话校验失败，请重新发起登录" }
            Log.i("CockpitAuth", org.json.JSONObject().put("stage", "EXCHANGE_START").toString())
            val next = viewModel.store.signInWithDingTalk(code)
            Log.i("CockpitAuth", org.json.JSONObject().put("stage", "EXCHANGE_SUCCESS").toString())
            viewModel.session.value = next
            transaction.progress("已登录：${next.displayName}")
            viewModel.app.onLoggedIn()
        } catch (error: Exception) {
            Log.i(
                "CockpitAuth",
                org.json.JSONObject()
                    .put("stage", "EXCHANGE_FAILED")
                    .put("exception_type", error.javaClass.simpleName)
                    .toString()
            )
            throw error
        } finally {
            prefs.edit().remove("sdk-login-state").commit()
            loginRunning.value = false
        }
    }
}
