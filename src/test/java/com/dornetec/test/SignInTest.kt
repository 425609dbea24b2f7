package com.dornetec.test

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import app.capture.db.SessionRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Sign-in, token refresh and sign-out (jobs 1-5), through MainActivity and the stand-in server. */
@RunWith(AndroidJUnit4::class)
class SignInTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun startShowsTheSignInScreen() {
        harness.launch()
        compose.onNodeWithText("浏览器登录").assertExists()
        compose.onNodeWithText("钉钉登录").assertExists()
        // CockpitApp.initialize opened the database.
        compose.waitUntil(10_000) { harness.app.getDatabasePath("cockpit.db").exists() }
    }

    @Test
    fun browserSignInStoresTheSessionEncrypted() {
        harness.launch()
        harness.signIn(compose, "张三")
        val stored = harness.app.credentialStore.credentials.getString("auth-session", null)!!
        val session = harness.app.credentialStore.loadSession()!!
        assertEquals("张三", session.userName)
        assertFalse(stored.contains(session.accessToken))
        // The verifier is removed once the sign-in's job ends, just after its message shows.
        compose.waitUntil(10_000) { harness.app.getSharedPreferences("auth", Context.MODE_PRIVATE).getString("browser-login-verifier", null) == null }
    }

    @Test
    fun aCallbackWithoutAStartedSignInIsRefused() {
        harness.launch()
        harness.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("cockpit://auth/callback?code=stray")))
        harness.waitForText(compose, "登录会话已失效，请重新发起登录")
        assertNull(harness.app.credentialStore.loadSession())
    }

    @Test
    fun dingTalkSignInChecksTheState() {
        System.setProperty("dingtalk.account", "李四")
        harness.launch()
        compose.onNodeWithText("钉钉登录").performClick()
        val answer = harness.dingTalkAnswer()
        // A forged answer: the state is not the one this app stored, so the code is not exchanged.
        harness.deliver(Intent(answer).putExtra("state", "forged"))
        harness.waitForText(compose, "登录会话校验失败，请重新发起登录")
        assertNull(harness.app.credentialStore.loadSession())

        compose.onNodeWithText("钉钉登录").performClick()
        harness.deliver(harness.dingTalkAnswer())
        harness.waitForText(compose, "已登录：李四")
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceThenTheCallRetried() {
        harness.launch()
        harness.signIn(compose, "王五")
        val before = harness.app.credentialStore.loadSession()!!
        harness.server.expireAccessTokens()
        // Two calls get a 401 at once; the client's lock lets only one of them refresh.
        val users = runBlocking {
            List(2) { async { harness.app.draftSyncer.bootstrapSession() } }.awaitAll()
        }
        assertEquals(listOf("王五", "王五"), users.map { it.getString("name") })
        assertEquals(1, harness.server.refreshCount())
        assertNotEquals(before.refreshToken, harness.app.credentialStore.loadSession()!!.refreshToken)
    }

    @Test
    fun aRejectedRefreshSignsOut() {
        harness.launch()
        harness.signIn(compose, "赵六")
        harness.endSessionOnServer()
        // Back in the app, the session is checked with the server, which refuses the refresh.
        harness.returnToApp()
        harness.waitForText(compose, "浏览器登录")
        assertNull(harness.app.credentialStore.loadSession())
    }

    @Test
    fun signOutEndsTheSessionOnTheServerAndLocally() {
        harness.launch()
        harness.signIn(compose, "孙七")
        val session = harness.app.credentialStore.loadSession()!!
        val patrol = SessionRecord("p-1", 1_000L, null, null, null, null, "巡检", null, null, null, null, 0L)
        runBlocking { harness.app.database.sessionDao().insertSession(patrol) }
        // Once patrols are known the home moves to the patrol tab; sign-out is in the settings tab.
        compose.waitUntil(10_000) { compose.onAllNodes(isSelected() and hasText("巡检")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithText("退出登录").performClick()
        harness.confirmDialog(compose)
        harness.waitForText(compose, "浏览器登录")
        compose.waitUntil(10_000) { harness.server.isRefreshTokenRevoked(session.refreshToken) }
        assertNull(harness.app.credentialStore.loadSession())
        assertTrue(runBlocking { harness.app.database.sessionDao().listSessions() }.isEmpty())
    }
}
