package app.capture.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks one outbox row auth_blocked with error auth_expired at the given time.
 */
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
			Z1.a_2 connection = (Z1.a_2) input;
			Intrinsics.checkNotNullParameter(connection, "_connection");
			// COALESCE keeps an owner that is already stored. The given ownerUserId only fills a
			// NULL owner, and passing null leaves the column as it is.
			Z1.c_2 statement = connection.J("UPDATE outbox SET state = 'auth_blocked', sentAt = ?, error = 'auth_expired', ownerUserId = COALESCE(ownerUserId, ?) WHERE id = ?");
			try {
				statement.c(1, sentAt);
				String ownerUserId = this.ownerUserId;
				if (ownerUserId == null) {
					statement.a(2);
				} else {
					statement.h(ownerUserId, 2);
				}
				statement.c(3, outboxId);
				statement.F();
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
