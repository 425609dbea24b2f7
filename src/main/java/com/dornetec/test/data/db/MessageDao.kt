package com.dornetec.test.data.db

import app.capture.db.MessageCursorEntity
import app.capture.db.MessageEntity
import kotlinx.coroutines.flow.Flow

/**
 * The messages and message-cursor DAO under the names its callers use; app.capture.db.MessageDao
 * implements it. The comments name the query of app.capture.db.KeyedQuery (kind) or
 * app.query.QueryDispatcher (QD) each member runs.
 */
interface MessageDao {
    /** SELECT * FROM messages WHERE id = ? (kind 7). */
    suspend fun findMessage(id: String): MessageEntity?

    /** COALESCE(MAX(seq), 0) of the capture's messages (kind 10). */
    suspend fun getMaxSeq(captureId: String): Long

    /** The seq stored in message_cursors for the capture, or null (kind 6). */
    suspend fun getCursorSeq(captureId: String): Long?

    /** INSERT OR REPLACE INTO message_cursors (MultiInsertAdapter 1). */
    suspend fun upsertMessageCursor(cursor: MessageCursorEntity)

    /** INSERT OR REPLACE INTO messages (MultiInsertAdapter 2). */
    suspend fun insertMessage(message: MessageEntity)

    /** The capture's messages whose id is in ids, by capturedAt, seq, id (CaptureBlock 0). */
    suspend fun findMessagesByIds(captureId: String, ids: ArrayList<String>): List<MessageEntity>

    /** The capture's messages still waiting for a receipt (kind 12). */
    suspend fun loadMessages(captureId: String): List<MessageEntity>

    /** The capture's messages, received ones first in seq order, then pending ones (kind 8). */
    suspend fun messages(captureId: String): List<MessageEntity>

    /** The query of [messages] as a Flow over messages (kind 8). */
    fun observeByCapture(captureId: String): Flow<List<MessageEntity>>

    /** Every message of the capture, unordered (kind 11). */
    suspend fun allForDraft(captureId: String): List<MessageEntity>

    /** How many messages of other captures hold exactly this text (TextQueryAction, kind 1). */
    suspend fun countReferences(text: String, captureId: String): Int

    /** DELETE FROM messages WHERE captureId = ? (kind 13). */
    suspend fun deleteMessages(captureId: String)

    /** The same statement as [deleteMessages] (kind 13). */
    suspend fun deleteForDraft(captureId: String)
}
