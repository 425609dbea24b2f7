package app.capture.db;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 writes session through the DAO's updateAdapter, and any other kind through insertAdapter.
 * The connection is checked non-null in both cases.
 */
public final class DaoBinder implements Function1 {
	public final int kind;
	public final SessionDao dao;
	public final SessionRecord session;

	public DaoBinder(SessionDao dao, SessionRecord session, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.session = session;
	}

	@Override
	public final Object invoke(Object input) {
		SQLiteConnection connection = (SQLiteConnection) input;
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(connection, "_connection");
				dao.updateAdapter.handle(connection, session);
				break;
			default:
				Intrinsics.checkNotNullParameter(connection, "_connection");
				dao.insertAdapter.insert(connection, session);
				break;
		}
		return Unit.INSTANCE;
	}
}
