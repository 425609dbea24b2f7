package app.capture.db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import app.query.QueryDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the sessions table (patrols), reached by callers as SessionDao. Inserts go
 * through the sessions INSERT OR IGNORE adapter and updates through the sessions full-row update;
 * reads pass true, false to performSuspending and writes false, true, like the sibling DAOs.
 */
public final class SessionDao implements com.dornetec.test.data.db.SessionDao {
	public final RoomDatabase database;
	public final MultiInsertAdapter insertAdapter;
	public final EntityUpdateAdapter updateAdapter;

	public SessionDao(RoomDatabase database) {
		this.database = database;
		// Any kind past 3 selects sessions in both adapters.
		this.insertAdapter = new MultiInsertAdapter(4);
		this.updateAdapter = new EntityUpdateAdapter(1);
	}

	public final Object findSession(String id, Continuation continuation) {
		return DBUtil.performSuspending(database, true, false, new KeyedQuery(id, 17), continuation);
	}

	public final Object loadSession(String id, Continuation continuation) {
		return findSession(id, continuation);
	}

	public final Flow observeSession(String id) {
		Intrinsics.checkNotNullParameter(id, "id");
		// Kind 18 has no case of its own, so it runs the default branch: the session by id.
		return FlowUtil.createFlow(database, false, new String[]{"sessions"}, new KeyedQuery(id, 18));
	}

	public final Object updateSession(SessionRecord session, Continuation continuation) {
		Object result = DBUtil.performSuspending(database, false, true, new DaoBinder(this, session, 0), continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object insertSession(SessionRecord session, Continuation continuation) {
		Object result = DBUtil.performSuspending(database, false, true, new DaoBinder(this, session, 1), continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object listSessions(Continuation continuation) {
		return DBUtil.performSuspending(database, true, false, new QueryDispatcher(15), continuation);
	}

	public final Flow observeSessions() {
		return FlowUtil.createFlow(database, false, new String[]{"sessions"}, new QueryDispatcher(15));
	}

	public final Object closeSession(String id, long closedAt, Continuation continuation) {
		// (long, String) selects kind 1, the closedAt update of sessions.
		Object result = DBUtil.performSuspending(database, false, true, new OutboxPayloadOrSessionUpdate(closedAt, id), continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
