package com.dornetec.test.data.db

import app.capture.db.SessionRecord
import kotlinx.coroutines.flow.Flow

/**
 * The sessions (patrols) DAO under the names its callers use; app.capture.db.SessionDao implements
 * it. The comments name the query of app.capture.db.KeyedQuery (kind) or app.query.QueryDispatcher
 * (QD) each member runs.
 */
interface SessionDao {
    /** SELECT * FROM sessions WHERE id = ? (kind 17). */
    suspend fun findSession(id: String): SessionRecord?

    /** The same query as [findSession] (kind 17). */
    suspend fun loadSession(id: String): SessionRecord?

    /** The session by id as a Flow over sessions (the default kind). */
    fun observeSession(id: String): Flow<SessionRecord?>

    /** Full-row UPDATE OR ABORT of sessions by id (DaoBinder 0). */
    suspend fun updateSession(session: SessionRecord)

    /** INSERT OR IGNORE INTO sessions (DaoBinder 1). */
    suspend fun insertSession(session: SessionRecord)

    /** Sessions not deleted, newest startedAt first (QD 15). */
    suspend fun listSessions(): List<SessionRecord>

    /** The query of [listSessions] as a Flow over sessions (QD 15). */
    fun observeSessions(): Flow<List<SessionRecord>>

    /** UPDATE sessions SET closedAt = ? WHERE id = ? (OutboxPayloadOrSessionUpdate kind 1). */
    suspend fun closeSession(id: String, closedAt: Long)
}
