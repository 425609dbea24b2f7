/*
 * Returns the id of a session's editing capture, creating one if none exists, and fails for a
 * missing or deleted session; restoreEditingInput sets a capture's text from a saved navigation
 * preference when one is present, otherwise from the given input.
 */
package app.sync

import app.capture.db.CaptureEntity
import java.util.UUID
import kotlinx.coroutines.flow.first

suspend fun DraftSyncer.getOrCreateEditingDraft(inspectionId: String): String {
    val session = sessionDao.loadSession(inspectionId) ?: throw IllegalStateException("巡检不存在")
    if (session.deletedAt != null) throw IllegalStateException("巡检已删除")

    // Only the first emission is read, and the first editing capture is reused, so repeated calls
    // return the same id instead of adding drafts.
    val captures = captureDao.observeEditingBySession(inspectionId).first()
    val existing = captures.firstOrNull()
    if (existing != null) return existing.id

    val id = UUID.randomUUID().toString()
    val now = System.currentTimeMillis()
    // 0x1C4: no title or confirmed version, empty draft text, a bug capture.
    captureDao.insertCapture(CaptureEntity(id, inspectionId, null, "editing", now, now, null, "", 0x1C4))
    return id
}

suspend fun DraftSyncer.restoreEditingInput(taskId: String, input: String) {
    val value = navigationPrefs("navigation")?.let { prefs ->
        if (prefs.contains("input-$taskId")) prefs.getString("input-$taskId", "") ?: "" else input
    } ?: input
    captureDao.updateText(taskId, value)
}
