package app.sync

import app.capture.db.CaptureEntity
import app.capture.db.MessageEntity
import java.util.UUID

suspend fun insertUserText(
    now: Long,
    repository: DraftSyncer,
    text: String,
    collectionId: String,
): MessageEntity {
    // Blank text fails with IllegalStateException before any database read.
    check(text.isNotBlank())
    val collection = repository.captureDao.findById(collectionId)
        ?: throw IllegalStateException("采集不存在")
    check(collection.status !in listOf("submitted", "deleted", "confirming")) {
        "该采集只读、正在确认或已删除"
    }
    repository.checkInspection(collection, now)

    // Only an editing collection has createdAt reset to now; other statuses keep it and only
    // change status and updatedAt.
    if (collection.status == "editing") {
        // 0x44 keeps the title and the confirmed version.
        repository.captureDao.updateCapture(CaptureEntity.copy(collection, null,
            "needs_input",
            now,
            now,
            null, 0x44,
        ))
    } else {
        repository.captureDao.updateStatus(collectionId, "needs_input", now)
    }

    // Next sequence is one past the stored value; for example 4 gives 5.
    val sequence = repository.messageDao.getMaxSeq(collectionId) + 1
    // Mask 0x3800: pending until the server receipts it; no media, duration or format; source "capture".
    val message = MessageEntity(
        UUID.randomUUID().toString(),
        collectionId,
        sequence,
        "user",
        "text",
        now,
        null,
        text,
        null, null, null, null, null, 0x3800,
    )
    repository.messageDao.insertMessage(message)
    // Clear the saved input draft when it matches the text just sent, then store what remains.
    val preferences = repository.navigationPrefs("navigation")
    // Both sides are trimmed, so "hi " matches "hi".
    val current = preferences?.getString("input-$collectionId", null)?.trim()
    if (current == text.trim()) {
        preferences?.edit()?.putString("input-$collectionId", "")?.commit()
    }
    // Re-read after the possible clear. With no preferences this is empty.
    val persisted = preferences
        ?.getString("input-$collectionId", "")
        .orEmpty()
    repository.captureDao.updateText(collectionId, persisted)
    return message
}
