package com.dornetec.test

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.capture.db.OutboxEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Delete a capture (job 12): swiped away on the home, deleted locally and on the server. */
@RunWith(AndroidJUnit4::class)
class DeleteTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()

    /** Opens the row's delete action (by a swipe, or by its accessibility action) and confirms. */
    private fun deleteRow(swipe: Boolean) {
        val row = SemanticsProperties.StateDescription
        val closed = compose.onNode(SemanticsMatcher.expectValue(row, "删除操作已收起"))
        if (swipe) closed.performTouchInput { swipeLeft() }
        else closed.fetchSemanticsNode().config[SemanticsActions.CustomActions].single().let { compose.runOnUiThread { it.action() } }
        compose.onNode(hasAnyAncestor(SemanticsMatcher.expectValue(row, "删除操作已展开")) and isEnabled() and
            SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).onLast().performClick()
    }

    @Test
    fun aSwipedCaptureIsDeletedEverywhereAndARefusedDeleteBringsItBack() {
        val id = harness.startPatrolCapture(compose)
        // The capture gets a line, sent through the app's own send path, so the server has it.
        val syncer = harness.app.draftSyncer
        runBlocking { syncer.addText(id, "刹车异响", System.currentTimeMillis()); syncer.upload(id) }
        assertFalse(harness.server.capture(id)!!.getBoolean("deleted"))
        // A batch still queued for the capture, which a refused delete must bring back with its status.
        val queued = OutboxEntity(id, "batch", "{\"ids\":[]}", 1L, null, 0)
        val status = runBlocking { syncer.outboxDao.insertOutbox(queued); syncer.captureDao.findById(id)!!.status }
        compose.onNodeWithText("采集").performClick()
        harness.waitForText(compose, "待补充或提交")
        // The server refuses the delete once: the row comes back with the refusal's text.
        harness.server.refuseNext("DELETE /v1/captures/$id", 403, "forbidden", "无权删除该采集")
        deleteRow(swipe = true)
        harness.waitForText(compose, "无权删除该采集")
        assertFalse(harness.server.capture(id)!!.getBoolean("deleted"))
        assertEquals(status, runBlocking { syncer.captureDao.findById(id) }!!.status)
        assertTrue(runBlocking { syncer.outboxDao.listForCapture(id) }.any {
            it.kind == "batch" && it.payload == queued.payload && it.createdAt == 1L && it.state == "pending" })
        // Deleted again: gone from the list, the database and the server.
        deleteRow(swipe = false)
        compose.waitUntil(10_000) { harness.server.capture(id)!!.getBoolean("deleted") }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("待补充或提交").fetchSemanticsNodes().isEmpty() }
        assertEquals("deleted", runBlocking { harness.app.database.captureDao().findById(id) }!!.status)
    }
}
