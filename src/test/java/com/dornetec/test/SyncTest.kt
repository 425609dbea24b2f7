package com.dornetec.test

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Submit, server results, confirm, retry (job 10) and the background sync (job 11), through MainActivity and the stand-in server. */
@RunWith(AndroidJUnit4::class)
class SyncTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()

    /** Signs in, opens a new capture as the user does (a new patrol, then its add button), taps the hold-to-talk card and sends a text. */
    private fun captureWithText(text: String): String {
        harness.launch()
        harness.signIn(compose, "张三")
        val id = harness.sendInNewCapture(compose, text)
        compose.waitUntil(10_000) { status(id) == "needs_input" }
        return id
    }

    /** Taps the button once the screen has caught up with what enables it. */
    private fun tapWhenEnabled(label: String) {
        compose.waitUntil(15_000) { runCatching { compose.onNodeWithText(label).assertIsEnabled() }.isSuccess }
        compose.onNodeWithText(label).performClick()
    }

    private fun status(captureId: String) = runBlocking { harness.app.database.captureDao().findById(captureId)?.status }

    @Test
    fun aSubmittedCaptureIsOrganisedThenConfirmedAfterARetry() {
        val id = captureWithText("刹车异响")
        tapWhenEnabled("提交")
        // The server organises it: its status arrives, then its summary is shown to confirm.
        compose.waitUntil(15_000) { status(id) == "pending_confirm" }
        tapWhenEnabled("确认")
        harness.waitForText(compose, "问题描述")
        harness.server.refuseNext("POST /v1/captures/$id/intent", 503, "unavailable", "服务暂不可用")
        compose.onNode(hasText("确认") and hasAnyAncestor(isDialog())).performClick()
        harness.waitForText(compose, "服务暂不可用")
        compose.onNodeWithText("处理失败 · 点击重试").performClick()
        compose.waitUntil(10_000) { status(id) in listOf("confirmed", "submitted") }
        assertEquals("confirmed", harness.server.capture(id).getString("status"))
    }

    @Test
    fun theJobTheAppSchedulesSendsWhatIsUnsent() {
        val id = captureWithText("仪表盘闪烁")
        assertFalse(harness.runScheduledSync(compose))
        val events = harness.server.capture(id).getJSONArray("events")
        assertEquals("仪表盘闪烁", events.getJSONObject(0).getString("text"))
    }

    @Test
    fun aSendRefusedForWantOfASessionIsSentAfterTheNextSignIn() {
        val id = captureWithText("车窗异响")
        harness.endSessionOnServer()
        tapWhenEnabled("提交")
        // The refresh is refused: the session is gone, the batch waits blocked for the next sign-in.
        harness.waitForText(compose, "浏览器登录")
        val outbox = harness.app.database.outboxDao()
        assertEquals("auth_expired", runBlocking { outbox.listForCapture(id) }.single { it.kind == "batch" }.error)
        harness.signIn(compose, "张三")
        compose.waitUntil(15_000) { harness.server.capture(id)?.getString("status") == "pending_confirm" }
        compose.waitUntil(10_000) { runBlocking { outbox.pending() }.isEmpty() }
    }
}
