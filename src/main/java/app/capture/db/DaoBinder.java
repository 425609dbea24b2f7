package app.capture.db;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 writes adapter through the DAO's updateAdapter, and any other kind through insertAdapter.
 * The connection is checked non-null in both cases.
 */
public final class DaoBinder implements Function1 {
	public final int kind;
	public final SessionDao dao;
	public final SessionRecord adapter;

	public DaoBinder(SessionDao dao, SessionRecord adapter, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.adapter = adapter;
	}

	@Override
	public final Object invoke(Object input) {
		int kind = this.kind;
		SQLiteConnection connection = (SQLiteConnection) input;
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(connection, "_connection");
				dao.updateAdapter.handle(connection, adapter);
				break;
			default:
				Intrinsics.checkNotNullParameter(connection, "_connection");
				dao.insertAdapter.insert(connection, adapter);
				break;
		}
		return Unit.INSTANCE;
	}
}
