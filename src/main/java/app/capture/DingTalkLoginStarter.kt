/*
 * Starts a DingTalk OAuth login. It loads the app id and redirect URI from the store, saves a
 * random state token, and hands an authorization-code request to the DingTalk SDK. A failure is
 * logged as a stage record. loggingIn is reset to false however the call ends.
 */
package app.capture

import android.util.Log
import app.sync.MediaUtils
import com.android.dingtalk.openauth.AuthLoginParam
import com.android.dingtalk.openauth.DDAuthApiFactory
import java.util.UUID
import org.json.JSONObject

internal suspend fun CaptureViewModel.startDingTalkLogin() {
    val context = app
    try {
        val start = JSONObject().put("stage", "CONFIG_START")
        Log.i("CockpitAuth", start.toString())
        val (appId, redirectUri) = store.loadDingTalkConfig()
        val packageName = context.packageName
        MediaUtils.reportAuthorize(appId, redirectUri, packageName)
        val state = UUID.randomUUID().toString().replace("-", "")
        // commit() writes synchronously, so the state token is stored before authLogin hands
        // control to the SDK.
        authPrefs.edit().putString("sdk-login-state", state).commit()
        val param = AuthLoginParam.AuthLoginParamBuilder.newBuilder()
            .appId(appId)
            .redirectUri(redirectUri)
            .responseType("code")
            .scope("openid")
            .state(state)
            .prompt("consent")
            .build()
        DDAuthApiFactory.createDDAuthApi(context, param).authLogin()
        MediaUtils.reportSdkDispatched()
    } catch (e: Exception) {
        val failure = JSONObject().put("stage", "AUTHORIZE_FAILED").put(
            "exception_type",
            e.javaClass.simpleName
        )
        Log.i("CockpitAuth", failure.toString())
        // The exception is rethrown after logging, so the caller still sees the failure.
        throw e
    } finally {
        loggingIn.value = false
    }
}
