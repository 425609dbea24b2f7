package com.dornetec.test.data.db

import app.capture.db.OutboxEntity
import kotlinx.coroutines.flow.Flow

/**
 * The outbox DAO under the names its callers use; app.capture.db.OutboxDao implements it. The
 * comments name the query of app.capture.db.KeyedQuery (kind) or app.query.QueryDispatcher (QD)
 * each member runs.
 */
interface OutboxDao {
    /** INSERT OR ABORT INTO outbox; the new row id, or -1 when nothing was inserted. */
    suspend fun insertOutbox(outbox: OutboxEntity): Long

    /** UPDATE outbox SET state, sentAt, error WHERE id = ? (OutboxStateUpdate). */
    suspend fun updateOutboxState(outboxId: Long, state: String, lastAttemptAt: Long?, lastError: String?)

    /** DELETE FROM outbox WHERE captureId = ? (kind 15). */
    suspend fun deleteOutbox(captureId: String)

    /** The same statement as [deleteOutbox] (kind 15). */
    suspend fun deleteForDraft(captureId: String)

    /** DELETE FROM outbox WHERE state = 'done' (QD 11). */
    suspend fun prune()

    /** Pending and failed rows, lowest id first (QD 13). */
    suspend fun pending(): List<OutboxEntity>

    /** Pending and failed rows as a Flow over outbox (QD 14). */
    fun observePending(): Flow<List<OutboxEntity>>

    /** Marks the row auth_blocked / auth_expired; ownerUserId only fills a NULL owner. */
    suspend fun markAuthBlocked(outboxId: Long, sentAt: Long, ownerUserId: String?)

    /** Puts the user's auth_blocked rows back to pending (kind 14). */
    suspend fun requeueAuthBlocked(ownerUserId: String)

    /** The capture's outbox rows, highest id first (kind 16). */
    suspend fun listForCapture(captureId: String): List<OutboxEntity>
}
