package app.capture

import android.util.Log
import app.sync.MediaUtils
import com.android.dingtalk.openauth.AuthLoginParam
import com.android.dingtalk.openauth.DDAuthApiFactory
import java.util.UUID
import org.json.JSONObject

internal suspend fun CaptureViewModel.startDingTalkLogin() {
    val processor = app
    try {
        val start = JSONObject().put("stage", "CONFIG_START")
        Log.i("CockpitAuth", start.toString())
        val (appId, redirectUri) = store.loadDingTalkConfig()
        val tag = processor.packageName
        MediaUtils.reportAuthorize(appId, redirectUri, tag)
        // A UUID without dashes gives a 32-character hex state value.
        val value = UUID.randomUUID().toString().replace("-", "")
        // commit writes synchronously, so the state is saved before the auth flow starts.
        authPrefs.edit().putString("sdk-login-state", value).commit()
        val result = AuthLoginParam.AuthLoginParamBuilder.newBuilder()
            .appId(appId)
            .redirectUri(redirectUri)
            .responseType("code")
            .scope("openid")
            .state(value)
            .prompt("consent")
            .build()
        DDAuthApiFactory.createDDAuthApi(processor, result).authLogin()
        MediaUtils.reportSdkDispatched()
    } catch (e: Exception) {
        // Only the exception type is logged, then the exception is rethrown to the caller.
        val failure = JSONObject().put("stage", "AUTHORIZE_FAILED").put(
            "exception_type",
            e.javaClass.simpleName
        )
        Log.i("CockpitAuth", failure.toString())
        throw e
    } finally {
        // Cleared on both success and failure.
        loggingIn.value = false
    }
}
