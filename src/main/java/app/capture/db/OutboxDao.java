package app.capture.db;

import V.K_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.query.QueryDispatcher;

import app.sync.DraftSyncJob;

public final class OutboxDao {
	public final Q1.x_2 database;
	public final MultiInsertAdapter adapter;

	public OutboxDao(Q1.x_2 database) {
		this.database = database;
		adapter = new MultiInsertAdapter(3);
	}

	public final Object deleteOutbox(String captureId, s2.c_2 continuation) {
		Object result = K_2.J(new CaptureDao(captureId, 15), database, continuation, false, true);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object insertOutbox(OutboxEntity outbox, s2.c_2 continuation) {
		// Returns the new row id, or -1 if no row was inserted. Unlike the other writes here, the
		// result is not replaced with Unit.
		return K_2.J(new DbWorkBlock(2, this, outbox), database, continuation, false, true);
	}

	public final Object clearOutbox(s2.c_2 continuation) {
		return K_2.J(new QueryDispatcher(13), database, continuation, true, false);
	}

	public final Object updatePayload(long rowId, String payload, DraftSyncJob job) {
		// Payload goes first so the payload update, kind 0, is chosen.
		Object result = K_2.J(new OutboxPayloadOrSessionUpdate(payload, rowId), database, job, false, true);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object updateOutboxState(long outboxId, String state, Long sentAt, String error, s2.c_2 continuation) {
		Object result = K_2.J(new OutboxStateUpdate(state, sentAt, error, outboxId), database, continuation, false, true);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
