package com.dornetec.test.data.db

import app.capture.db.CaptureEntity
import kotlinx.coroutines.flow.Flow

/**
 * The captures DAO under the names its callers use; app.capture.db.CaptureDao implements it. The
 * comments name the query of app.capture.db.KeyedQuery (kind) or app.query.QueryDispatcher (QD)
 * each member runs.
 */
interface CaptureDao {
    /** SELECT * FROM captures WHERE id = ? (kind 3). */
    suspend fun findById(id: String): CaptureEntity?

    /** SELECT * FROM captures WHERE id = ? (kind 3). */
    suspend fun getDraft(id: String): CaptureEntity?

    /** The capture by id as a Flow over captures (kind 5). */
    fun observeCapture(id: String): Flow<CaptureEntity?>

    /** The bug captures of a session, neither deleted nor editing, newest first (kind 1). */
    fun observeBySession(sessionId: String): Flow<List<CaptureEntity>>

    /** Every capture of a session, as a Flow (kind 4). */
    fun observeAllBySession(sessionId: String): Flow<List<CaptureEntity>>

    /** The editing bug captures of a session, last updated first, as a Flow (kind 2). */
    fun observeEditingBySession(sessionId: String): Flow<List<CaptureEntity>>

    /** UPDATE captures SET status, updatedAt (StatusUpdateAction). */
    suspend fun updateStatus(id: String, status: String, updatedAt: Long)

    /** UPDATE captures SET draftText (TextQueryAction kind 0). */
    suspend fun updateText(id: String, text: String)

    /** INSERT OR IGNORE INTO captures (MultiInsertAdapter 0). */
    suspend fun insertCapture(capture: CaptureEntity)

    /** Full-row UPDATE OR ABORT of captures by id (EntityUpdateAdapter 0). */
    suspend fun updateCapture(capture: CaptureEntity)

    /** DELETE FROM captures WHERE id = ? (kind 0). */
    suspend fun deleteDraft(id: String)

    /** Captures whose status is not submitted, deleted or editing (QD 6). */
    suspend fun stuckDrafts(): List<CaptureEntity>
}
