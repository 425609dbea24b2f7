/*
 * Marks one outbox row as auth_blocked with error auth_expired and the given sentAt. It sets
 * ownerUserId only when the row has none, because COALESCE keeps an existing owner.
 * OutboxDao.markAuthBlocked runs it through performSuspending as a write.
 */
package app.capture.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MarkAuthBlocked implements Function1 {
	public final long sentAt;
	public final String ownerUserId;
	public final long outboxId;

	public MarkAuthBlocked(long sentAt, String ownerUserId, long outboxId) {
		this.sentAt = sentAt;
		this.ownerUserId = ownerUserId;
		this.outboxId = outboxId;
	}

	@Override
	public final Object invoke(Object input) {
		try {
			long sentAt = this.sentAt;
			long outboxId = this.outboxId;
			SQLiteConnection connection = (SQLiteConnection) input;
			Intrinsics.checkNotNullParameter(connection, "_connection");
			SQLiteStatement statement = connection.prepare("UPDATE outbox SET state = 'auth_blocked', sentAt = ?, error = 'auth_expired', ownerUserId = COALESCE(ownerUserId, ?) WHERE id = ?");
			try {
				statement.bindLong(1, sentAt);
				String ownerUserId = this.ownerUserId;
				// A null owner binds NULL, so COALESCE leaves the row's owner as it was, whether
				// set or NULL.
				if (ownerUserId == null) {
					statement.bindNull(2);
				} else {
					statement.bindText(2, ownerUserId);
				}
				statement.bindLong(3, outboxId);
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
