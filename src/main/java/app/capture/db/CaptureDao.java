/*
 * Gives suspending reads and writes and observable queries over the captures table of a Room
 * database. Each query is handed to a small action object that runs on a connection. Every
 * suspending method passes its action and continuation to DBUtil.performSuspending: reads run
 * read-only outside a transaction, and writes run inside one. The observable methods build Flows
 * that rerun their query whenever the captures table changes. The second group of methods maps the
 * names callers use onto the same queries.
 */
package app.capture.db;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.coroutines.FlowUtil;

import app.query.QueryDispatcher;

/**
 * Data access for the captures table. Inserts and updates go through the kind-0 adapters, which
 * target captures. It is the captures DAO that callers reach as CaptureDao.
 */
public final class CaptureDao implements com.dornetec.test.data.db.CaptureDao {

    /**
     * Shared by every query and Flow built here; the DAO opens no connections itself.
     */
    public final RoomDatabase database;

    public final MultiInsertAdapter insertAdapter;

    public final EntityUpdateAdapter updateAdapter;

    /**
     * Both adapters are built once here and kept for the DAO's whole lifetime.
     */
    public CaptureDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiInsertAdapter(0);
        this.updateAdapter = new EntityUpdateAdapter(0);
    }

    public final Object findById(String id, Continuation continuation) {
        // Runs read-only and outside a transaction (true, false); the loaded result is returned
        // unchanged, or the suspension marker if the read suspends.
        return DBUtil.performSuspending(this.database, true, false, new KeyedQuery(id, 3), continuation);
    }

    public final Object updateStatus(String id, String status, long updatedAt, Continuation continuation) {
        // Runs writable and in a transaction. If the block suspends, the COROUTINE_SUSPENDED
        // marker must be passed up so the caller suspends too; otherwise the block's value is
        // dropped and Unit is returned.
        Object result = DBUtil.performSuspending(this.database, false, true, new StatusUpdateAction(status, updatedAt, id), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateText(String id, String text, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new TextQueryAction(0, text, id), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object insert(CaptureEntity captureEntity, Continuation continuation) {
        // Differs from update only in the trailing 0, where update passes 1 with the same DAO and
        // entity.
        Object result = DBUtil.performSuspending(this.database, false, true, new ConnectionAction(this, captureEntity, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Flow observeBySession(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Listing "captures" makes Room rerun the query and emit again after any write to that
        // table; a null session id fails here at call time rather than when the Flow is collected.
        return FlowUtil.createFlow(this.database, false, new String[]{"captures"}, new KeyedQuery(sessionId, 1));
    }

    public final Object update(CaptureEntity captureEntity, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new ConnectionAction(this, captureEntity, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // The methods below serve the names that callers use (com.dornetec.test.data.db.CaptureDao).

    public final Object getDraft(String id, Continuation continuation) {
        // These aliases add no behavior beyond findById, insert and update.
        return findById(id, continuation);
    }

    public final Object insertCapture(CaptureEntity captureEntity, Continuation continuation) {
        return insert(captureEntity, continuation);
    }

    public final Object updateCapture(CaptureEntity captureEntity, Continuation continuation) {
        return update(captureEntity, continuation);
    }

    public final Object deleteDraft(String id, Continuation continuation) {
        // Runs in a write transaction even though it reuses KeyedQuery, the same class the reads
        // use with other kind numbers.
        Object result = DBUtil.performSuspending(this.database, false, true, new KeyedQuery(id, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object stuckDrafts(Continuation continuation) {
        // Takes no key; only the QueryDispatcher kind picks the query, and it runs read-only like
        // findById.
        return DBUtil.performSuspending(this.database, true, false, new QueryDispatcher(6), continuation);
    }

    public final Flow observeCapture(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Follows the same table-invalidation rule as observeBySession, but is keyed by a single
        // capture id.
        return FlowUtil.createFlow(this.database, false, new String[]{"captures"}, new KeyedQuery(id, 5));
    }

    public final Flow observeAllBySession(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        return FlowUtil.createFlow(this.database, false, new String[]{"captures"}, new KeyedQuery(sessionId, 4));
    }

    public final Flow observeEditingBySession(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // The session Flows differ only in their KeyedQuery kind (1, 4, 2), so all three re-emit
        // on any captures write, not just on writes to that session.
        return FlowUtil.createFlow(this.database, false, new String[]{"captures"}, new KeyedQuery(sessionId, 2));
    }
}
