package com.dornetec.test

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import androidx.compose.ui.test.assertCountEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Home (job 6): patrols and their captures, through MainActivity. */
@RunWith(AndroidJUnit4::class)
class HomeTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()

    private fun patrols() = runBlocking { harness.app.database.sessionDao().listSessions() }

    @Test
    fun aPatrolWithItsCapturesIsStartedEndedDeletedAndTheLastCaptureRestored() {
        // A new patrol opens its background page; back on the list, a capture is started from its card.
        val id = harness.startPatrolCapture(compose)
        // On the capture page the tester writes a line (job 7's part, through the repository).
        val syncer = harness.app.draftSyncer
        runBlocking { syncer.addText(id, "刹车异响", System.currentTimeMillis()) }
        // Back on the home: the patrol lists the capture with its status.
        compose.onNodeWithText("采集").performClick()
        harness.waitForText(compose, "共 1 条 · 未提交 1 条")
        harness.waitForText(compose, "待补充或提交")
        // Restarting reopens the last capture, not the list.
        harness.activity.pause().stop().destroy()
        harness.launch()
        compose.waitUntil(10_000) { syncer.navigationPrefs("navigation")!!.getString("capture", null) == id }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("继续巡检").fetchSemanticsNodes().isEmpty() }
        // Restarted with the capture open, it stays open; one tap on 采集 leaves it for the list.
        harness.activity.pause().stop().destroy()
        harness.launch()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("采集").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("采集").performClick()
        harness.waitForText(compose, "继续巡检")
        // End the patrol: the patrol bar's menu (the first described icon button), its second item.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription))[0].performClick()
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isPopup()))[1].performClick()
        harness.waitForText(compose, "结束当前巡检？")
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).onLast().performClick()
        harness.waitForText(compose, "新建巡检")
        compose.waitUntil(10_000) { patrols().single().closedAt != null }
        val patrol = patrols().single().id
        // Delete the ended patrol.
        compose.onNode(hasClickAction() and hasAnySibling(hasContentDescription("展开巡检")), useUnmergedTree = true).performClick()
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).onLast().performClick()
        harness.waitForText(compose, "还没有巡检记录")
        compose.onAllNodes(isDialog()).assertCountEquals(0)
        assertEquals(emptyList<Any>(), patrols())
        assertNotNull(runBlocking { harness.app.database.sessionDao().findSession(patrol) }!!.deletedAt)
    }
}
