/*
 * Turns flows of the current session or id into live flows of its data. Each upstream emission
 * cancels the previous database observation and starts one for the new key. A null key yields a
 * single null or an empty list.
 */
package app.capture

import app.capture.db.CaptureEntity
import app.capture.db.MessageEntity
import app.capture.db.SessionRecord
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalCoroutinesApi::class)
internal fun CaptureViewModel.observeSessionDetail(sessions: Flow<SessionRecord?>): Flow<SessionRecord?> {
    // flatMapLatest cancels the old session's stream, so its rows stop arriving once the session
    // changes.
    return sessions.flatMapLatest { session ->
        if (session == null) {
            flowOf<SessionRecord?>(null)
        } else {
            store.sessionDao.observeSession(session.id)
        }
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
internal fun CaptureViewModel.observeSessionCaptures(sessions: Flow<SessionRecord?>): Flow<List<CaptureEntity>> {
    return sessions.flatMapLatest { session ->
        if (session == null) {
            flowOf(emptyList())
        } else {
            store.observeSessionCaptures(session.id)
        }
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
internal fun CaptureViewModel.observeCapture(captureIds: Flow<String?>): Flow<CaptureEntity?> {
    return captureIds.flatMapLatest { captureId ->
        if (captureId == null) {
            flowOf<CaptureEntity?>(null)
        } else {
            store.observeCapture(captureId)
        }
    }
}

/**
 * The session id is passed to observeByCapture, so here messages are looked up by session id.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun CaptureViewModel.observeMessages(sessionIds: Flow<String?>): Flow<List<MessageEntity>> {
    return sessionIds.flatMapLatest { sessionId ->
        if (sessionId == null) {
            flowOf(emptyList())
        } else {
            store.messageDao.observeByCapture(sessionId)
        }
    }
}
