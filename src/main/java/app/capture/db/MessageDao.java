package app.capture.db;

import V.K_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDao {
	public final Q1.x_2 database;
	public final MultiInsertAdapter insertAdapter;
	public final MultiInsertAdapter updateAdapter;

	public MessageDao(Q1.x_2 database) {
		this.database = database;
		this.insertAdapter = new MultiInsertAdapter(1);
		this.updateAdapter = new MultiInsertAdapter(2);
	}

	/**
	 * Adds one placeholder per id, so three ids give "IN (?,?,?)" and an empty list gives "IN ()".
	 * Rows come back ordered by capturedAt, then seq, then id.
	 */
	public final Object findMessagesByIds(String captureId, ArrayList ids, s2.i_2 continuation) {
		// One placeholder per id in the IN clause.
		StringBuilder builder = new StringBuilder("SELECT * FROM messages WHERE captureId = ? AND id IN (");
		int size = ids.size();
		for (int i = 0; i < size; i++) {
			builder.append("?");
			if (i < size - 1) {
				builder.append(",");
			}
		}
		String sql = builder.append(") ORDER BY capturedAt, seq, id").toString();
		Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
		// Reads in this class pass true, false to K_2.J, and writes pass false, true.
		return K_2.J(new InListQuery(sql, captureId, ids, 0), database, continuation, true, false);
	}

	public final Object deleteMessages(String captureId, s2.c_2 continuation) {
		Object result = K_2.J(new CaptureDao(captureId, 13), database, continuation, false, true);
		// The suspension marker is handed back unchanged. A completed result is replaced with
		// Unit.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object insertMessage(MessageEntity message, s2.c_2 continuation) {
		Object result = K_2.J(new DbWorkBlock(0, this, message), database, continuation, false, true);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object loadMessages(String captureId, s2.c_2 continuation) {
		return K_2.J(new CaptureDao(captureId, 12), database, continuation, true, false);
	}
}
