package com.dornetec.test

import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.capture.db.SessionRecord
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The capture screen (job 7): draft text kept and restored, text sent, through MainActivity and the stand-in server. */
@RunWith(AndroidJUnit4::class)
class CaptureTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()

    private val field = hasSetTextAction()
    // The hold-to-talk card: the one node with a long-click action.
    private val card = SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)


    @Test
    fun aDraftIsKeptAcrossARestartThenSent() {
        harness.launch()
        harness.signIn(compose)
        val patrol = SessionRecord("p-1", 1_000L, "LVIN0001", "城区", null, null, "城区巡检", "A1", "刹车", null, null, 0L)
        runBlocking { harness.app.database.sessionDao().insertSession(patrol) }
        harness.waitForText(compose, "城区巡检")
        // A new capture in the open patrol: the add button beside 继续巡检 on its card.
        harness.addCapture(compose)
        compose.waitUntil(10_000) { compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        val id = harness.viewModel.captureId.value!!
        harness.openTextInput(compose)
        compose.onNode(field).assertIsFocused()
        harness.sendButton(compose).assertIsNotEnabled()
        compose.onNode(field).performTextInput("  ")
        harness.sendButton(compose).assertIsNotEnabled()
        compose.onNode(field).performTextInput("刹车异响")

        // The user leaves the app and starts it again: the capture reopens with its draft.
        harness.activity.pause().stop().destroy()
        harness.launch()
        harness.waitForText(compose, "刹车异响")
        harness.sendButton(compose).performClick()
        harness.serverEvent(compose, id) { it.optString("text") == "刹车异响" }
        // Sent: shown once, as a message, and no longer in the field.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            harness.texts(compose).filter { it.contains("刹车异响") } == listOf("刹车异响")
        }
        // A bug capture lists its messages, with none of the patrol-background page's texts.
        assertTrue(harness.texts(compose).none { text -> listOf("背景", "出发前", "车辆 VIN").any { text.contains(it) } })
        assertEquals("", harness.app.getSharedPreferences("navigation", 0).getString("input-$id", null))
    }

    @Test
    fun aNewPatrolOpensItsBackgroundRecordWhichWaitsOfflineAndStaysOutOfItsCaptures() {
        val id = harness.openPatrolBackground(compose).captureId.value!!
        harness.waitForText(compose, "3  主要测试目标与目的")
        harness.sendText(compose, "白色 Model Y，测试自动泊车")
        harness.waitForText(compose, "巡检背景")
        harness.serverEvent(compose, id) { it.optString("text").contains("测试自动泊车") }
        assertEquals("background", harness.server.capture(id).optString("purpose"))
        // With the server gone, a correction waits on the device and the status card says so.
        harness.server.stop()
        compose.onNode(field).performTextInput("VIN 待补充")
        harness.sendButton(compose).performClick()
        harness.waitForText(compose, "等待网络，背景已保存在本机")
        // The patrol's card leaves the record out; 继续巡检 reopens it, the + makes a bug capture.
        compose.onNodeWithText("采集").performClick()
        harness.waitForText(compose, "共 0 条 · 未提交 0 条")
        compose.onNodeWithText("继续巡检").performClick()
        harness.waitForText(compose, "VIN 待补充")
        assertEquals(id, harness.viewModel.captureId.value)
        compose.onNodeWithText("采集").performClick()
        harness.addCapture(compose)
        assertNotEquals(id, harness.viewModel.captureId.value)
        assertEquals("bug", runBlocking { harness.app.draftSyncer.observeCapture(harness.viewModel.captureId.value!!).first() }?.purpose)
    }
}
