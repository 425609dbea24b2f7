/*
 * Room DAO for the outbox table. Each operation wraps a block (KeyedQuery, QueryDispatcher,
 * DbWorkBlock or one of the update classes) in DBUtil.performSuspending, with reads flagged true,
 * false and writes false, true. Inserts reuse the adapter field through DbWorkBlock case 2. Update
 * methods return Unit unless the call suspends, and observePending exposes a Flow over the outbox
 * table.
 */
package app.capture.db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import app.query.QueryDispatcher;

public final class OutboxDao implements com.dornetec.test.data.db.OutboxDao {
	public final RoomDatabase database;
	public final MultiInsertAdapter adapter;

	public OutboxDao(RoomDatabase database) {
		this.database = database;
		// DbWorkBlock case 2 binds each inserted OutboxEntity through this adapter.
		adapter = new MultiInsertAdapter(3);
	}

	public final Object deleteOutbox(String captureId, Continuation continuation) {
		Object result = DBUtil.performSuspending(database, false, true, new KeyedQuery(captureId, 15), continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object insertOutbox(OutboxEntity outbox, Continuation continuation) {
		// The result is not replaced with Unit, so callers receive the new row id, -1 when no row
		// was inserted, or the suspension marker.
		return DBUtil.performSuspending(database, false, true, new DbWorkBlock(2, this, outbox), continuation);
	}

	public final Object clearOutbox(Continuation continuation) {
		// Case 11 deletes the rows in state done; it is a write.
		return DBUtil.performSuspending(database, false, true, new QueryDispatcher(11), continuation);
	}

	public final Object updatePayload(long rowId, String payload, Continuation job) {
		// The (String, long) constructor order selects kind 0, the payload update; the (long,
		// String) order would update sessions instead.
		Object result = DBUtil.performSuspending(database, false, true, new OutboxPayloadOrSessionUpdate(payload, rowId), job);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object updateOutboxState(long outboxId, String state, Long sentAt, String error, Continuation continuation) {
		// A null sentAt or error is written as NULL, overwriting any earlier value.
		Object result = DBUtil.performSuspending(database, false, true, new OutboxStateUpdate(state, sentAt, error, outboxId), continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	// The methods below serve the names that callers use (com.dornetec.test.data.db.OutboxDao).

	public final Object deleteForDraft(String captureId, Continuation continuation) {
		return deleteOutbox(captureId, continuation);
	}

	public final Object prune(Continuation continuation) {
		return clearOutbox(continuation);
	}

	public final Object pending(Continuation continuation) {
		return DBUtil.performSuspending(database, true, false, new QueryDispatcher(13), continuation);
	}

	public final Flow observePending() {
		// The Flow re-runs QueryDispatcher kind 14 whenever the outbox table changes, and it does
		// not open a transaction.
		return FlowUtil.createFlow(database, false, new String[]{"outbox"}, new QueryDispatcher(14));
	}

	public final Object markAuthBlocked(long outboxId, long sentAt, String ownerUserId, Continuation continuation) {
		// The block's constructor takes sentAt, ownerUserId and outboxId, an order that differs
		// from this method's parameters.
		Object result = DBUtil.performSuspending(database, false, true, new MarkAuthBlocked(sentAt, ownerUserId, outboxId), continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object requeueAuthBlocked(String ownerUserId, Continuation continuation) {
		Object result = DBUtil.performSuspending(database, false, true, new KeyedQuery(ownerUserId, 14), continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object listForCapture(String captureId, Continuation continuation) {
		return DBUtil.performSuspending(database, true, false, new KeyedQuery(captureId, 16), continuation);
	}

}
