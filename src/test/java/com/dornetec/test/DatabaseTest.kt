/*
 * Writes rows through each DAO of the app's database and reads them back, checking how each state
 * change moves a row into or out of the queries. The steps build on one another: the capture
 * refers to the session, and the messages, cursor and outbox rows refer to the capture. The
 * capture is deleted last, so the final checks see what its deletion takes with it.
 */
package com.dornetec.test

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.capture.db.CaptureEntity
import app.capture.db.MessageCursorEntity
import app.capture.db.MessageEntity
import app.capture.db.OutboxEntity
import app.capture.db.SessionRecord
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The app's database (Room, schema 6) through CockpitApp's DAOs: every table written and read back. */
@RunWith(AndroidJUnit4::class)
class DatabaseTest {
    /**
     * The database comes from the application object, so these DAOs are the app's own instance,
     * and every step below shares it.
     */
    private val db = ApplicationProvider.getApplicationContext<CockpitApp>().database

    @Test
    fun eachTableKeepsItsRows() = runBlocking {
        val sessionId = UUID.randomUUID().toString()
        val session = SessionRecord(sessionId, 1_000L, "VIN-1", "项目", "测试", null, "巡检一", "M1", "目标", null, null, 0L)
        db.sessionDao().insertSession(session)
        db.sessionDao().closeSession(sessionId, 9_000L)
        assertEquals(9_000L, db.sessionDao().findSession(sessionId)!!.closedAt)
        // The list must hold only this session, so this check needs the database to start with no
        // other session rows.
        assertEquals(listOf(sessionId), db.sessionDao().observeSessions().first().map { it.id })

        val captureId = UUID.randomUUID().toString()
        // 0x1C4: no title or confirmed version, empty draft text, a bug capture.
        db.captureDao().insertCapture(CaptureEntity(captureId, sessionId, null, "needs_input", 2_000L, 2_000L, null, "", 0x1C4))
        // No purpose string is passed to the entity above, so the "bug" read back comes from the
        // values it was built with.
        assertEquals("bug", db.captureDao().findById(captureId)!!.purpose)
        assertEquals(listOf(captureId), db.captureDao().observeBySession(sessionId).first().map { it.id })

        // A received server message (mask 0x400) and a pending one of the user (mask 0).
        val received = MessageEntity("m-server", captureId, 1L, "assistant", "text", 2_500L, 2_600L, "已收到", null, null, null, null, null, 0x3C00)
        val pending = MessageEntity("m-user", captureId, 2L, "user", "text", 2_400L, null, "现象", null, null, null, null, null, 0x3800)
        db.messageDao().insertMessage(pending)
        db.messageDao().insertMessage(received)
        // Ordered by sequence, 1 before 2, not by insertion order: the pending row went in first
        // but comes second.
        assertEquals(listOf("m-server", "m-user"), db.messageDao().messages(captureId).map { it.messageId })
        // Unlike messages(), loadMessages keeps only the pending user row.
        assertEquals(listOf("m-user"), db.messageDao().loadMessages(captureId).map { it.messageId })
        // The highest sequence of the two rows, 2, whichever of them is pending.
        assertEquals(2L, db.messageDao().getMaxSeq(captureId))

        db.messageDao().upsertMessageCursor(MessageCursorEntity(captureId, 1L))
        assertEquals(1L, db.messageDao().getCursorSeq(captureId))

        // The outbox row: pending, failed (still queued), blocked on auth (not queued), queued again, done.
        val rowId = db.outboxDao().insertOutbox(OutboxEntity(captureId, "batch", "{}", 3_000L, "u-1", 0))
        assertEquals("pending", db.outboxDao().pending().single().state)
        db.outboxDao().updateOutboxState(rowId, "failed", 3_100L, "超时")
        assertEquals("超时", db.outboxDao().pending().single().error)
        db.outboxDao().markAuthBlocked(rowId, 3_200L, "u-1")
        assertTrue(db.outboxDao().pending().isEmpty())
        // Requeueing matches on "u-1", the same value given when the row was inserted and when it
        // was blocked.
        db.outboxDao().requeueAuthBlocked("u-1")
        assertEquals("pending", db.outboxDao().pending().single().state)
        db.outboxDao().updateOutboxState(rowId, "done", 3_300L, null)
        db.outboxDao().prune()
        // prune removes the done row, leaving the capture with no outbox rows.
        assertTrue(db.outboxDao().listForCapture(captureId).isEmpty())

        // Deleting the capture removes its cursor by the foreign key's cascade.
        db.captureDao().deleteDraft(captureId)
        assertNull(db.messageDao().getCursorSeq(captureId))
        assertFalse(db.captureDao().observeBySession(sessionId).first().any { it.id == captureId })
    }
}
