/*
 * Compose entry point for the app: the theme wrapper, a sign-in gate that chooses between the
 * sign-in screen and the home screen from the view model's account, and the sign-in screen itself.
 * The gate picks up sign-in results from two sources: a callback code left in the "auth"
 * preferences under "pending-callback-code", and the authCode, state and error extras on the
 * activity's intents. Each result is removed from its source before it is handed on, and the
 * finishing call gets a callback that invokes the latest onLogin.
 */
package com.dornetec.test

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.util.Consumer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.capture.CaptureViewModel
import app.capture.InspectionTheme
import app.capture.Screen
import app.capture.ScreenContainer
import app.http.CockpitAuthClient
import app.sync.CredentialStore

/** The app's theme: InspectionTheme's colours and type around [content]. */
@Composable
fun CockpitTheme(content: @Composable () -> Unit) {
    InspectionTheme.Content(rememberComposableLambda(0x436b7468, true, content), currentComposer, 0)
}

/**
 * The sign-in gate: the sign-in screen while no session is stored, the root screen (the home,
 * app.capture.Screen) after.
 * It also takes the sign-in results back from the browser (the deep link MainActivity stores) and
 * from DingTalk (the result intent the DingTalk app sends to this activity).
 */
@Composable
fun CockpitApp(
    credentialStore: CredentialStore,
    api: CockpitAuthClient,
    onLogin: () -> Unit,
    onLogout: () -> Unit,
) {
    val viewModel: CaptureViewModel = viewModel()
    val account by viewModel.account.collectAsState()
    // Read through an updated state because the effects are keyed on the view model and the
    // activity, not on onLogin. This way they still call the newest callback after a
    // recomposition.
    val login by rememberUpdatedState(onLogin)
    val context = LocalContext.current
    DisposableEffect(viewModel) {
        val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        // The code is removed with commit before it is handed on. The removal fires the listener
        // again, and that second takeCode finds null and does nothing, so one code is never
        // finished twice.
        val takeCode = {
            prefs.getString("pending-callback-code", null)?.let { code ->
                prefs.edit().remove("pending-callback-code").commit()
                viewModel.finishBrowserLogin(code) { login() }
            }
        }
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "pending-callback-code") takeCode()
        }
        // Run once before registering, so a code stored before this effect started is still picked
        // up. Codes stored later reach it through the listener.
        takeCode()
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    // When the activity is missing or is not a ComponentActivity, no intent is read and no
    // listener is added.
    val activity = LocalActivity.current as? ComponentActivity
    DisposableEffect(activity) {
        // Both extras are stripped before acting, so the same intent read again finds neither. A
        // missing state is passed as an empty string. An error is only logged when no code came
        // with it.
        val takeResult = Consumer<Intent> { intent ->
            val code = intent.getStringExtra("authCode")
            val error = intent.getStringExtra("error")
            intent.removeExtra("authCode")
            intent.removeExtra("error")
            if (code != null) {
                viewModel.finishDingTalkLogin(intent.getStringExtra("state").orEmpty(), code) { login() }
            } else if (error != null) {
                viewModel.tracer.span("login").warn(error)
            }
        }
        // The intent that started the activity is checked once here. Later intents arrive through
        // the listener added below.
        activity?.intent?.let { takeResult.accept(it) }
        activity?.addOnNewIntentListener(takeResult)
        onDispose { activity?.removeOnNewIntentListener(takeResult) }
    }
    if (account == null) SignInScreen(viewModel) else Screen()
}

@Composable
private fun SignInScreen(viewModel: CaptureViewModel) {
    val loginRunning by viewModel.loginRunning.collectAsState()
    val dingTalkRunning by viewModel.loggingIn.collectAsState()
    // Either sign-in in progress disables both buttons, so only one can run at a time.
    val busy = loginRunning || dingTalkRunning
    ScreenContainer {
        Column(
            Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("测试采集", style = MaterialTheme.typography.headlineSmall)
            Text("请先登录后再采集", style = MaterialTheme.typography.bodyMedium)
            Button(onClick = viewModel::startBrowserLogin, enabled = !busy, modifier = Modifier.fillMaxWidth()) {
                Text("浏览器登录")
            }
            OutlinedButton(onClick = viewModel::startDingTalk, enabled = !busy, modifier = Modifier.fillMaxWidth()) {
                Text("钉钉登录")
            }
            Text(
                if (dingTalkRunning) "正在拉起钉钉授权…" else "拉起钉钉确认后以本人身份使用与发布",
                style = MaterialTheme.typography.bodySmall,
            )
            if (loginRunning) {
                CircularProgressIndicator()
                Text("正在登录…")
            }
            // The outcome of the last sign-in attempt, when it failed.
            val outcomes by viewModel.tracer.messagesFlow.collectAsState()
            // Reads the entry under "login", which is the span name the DingTalk error path above
            // warns into.
            outcomes["login"]?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}
