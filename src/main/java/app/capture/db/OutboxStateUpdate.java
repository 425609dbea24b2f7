/*
 * Writes state, sentAt and error onto one outbox row by id in a single UPDATE.
 * OutboxDao.updateOutboxState runs it as a write, and any failure closes the statement and is
 * rethrown unchanged.
 */
package app.capture.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OutboxStateUpdate implements Function1 {
	public final String state;
	public final Long sentAt;
	public final String error;
	public final long outboxId;

	public OutboxStateUpdate(String state, Long sentAt, String error, long outboxId) {
		this.state = state;
		this.sentAt = sentAt;
		this.error = error;
		this.outboxId = outboxId;
	}

	@Override
	public final Object invoke(Object input) {
		try {
			String state = this.state;
			long outboxId = this.outboxId;
			SQLiteConnection connection = (SQLiteConnection) input;
			Intrinsics.checkNotNullParameter(connection, "_connection");
			SQLiteStatement statement = connection.prepare("UPDATE outbox SET state = ?, sentAt = ?, error = ? WHERE id = ?");
			try {
				statement.bindText(1, state);
				Long sentAt = this.sentAt;
				// Null values bind NULL, so passing null clears a stored sentAt or error instead
				// of keeping it.
				if (sentAt == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, sentAt);
				}
				String error = this.error;
				if (error == null) {
					statement.bindNull(3);
				} else {
					statement.bindText(3, error);
				}
				// Zero or an unknown id updates no rows, and no error is raised.
				statement.bindLong(4, outboxId);
				statement.step();
			} catch (Throwable e) {
				statement.close();
				throw e;
			}
			statement.close();
			return Unit.INSTANCE;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
