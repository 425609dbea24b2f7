/*
 * Runs insertUserText in one Room transaction, so its status change, message insert and text
 * update commit or roll back together.
 */
package app.sync

import androidx.room.withTransaction
import app.capture.db.MessageEntity

suspend fun insertText(
    repository: DraftSyncer,
    collectionId: String,
    text: String,
    now: Long,
): MessageEntity {
    return repository.database.withTransaction {
        insertUserText(now, repository, text, collectionId)
    }
}
