package app.capture.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets state, sentAt and error on one outbox row. A null sentAt or error is written as SQL NULL,
 * which clears any earlier value.
 */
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
			Z1.a_2 connection = (Z1.a_2) input;
			Intrinsics.checkNotNullParameter(connection, "_connection");
			Z1.c_2 statement = connection.J("UPDATE outbox SET state = ?, sentAt = ?, error = ? WHERE id = ?");
			try {
				// h takes the value first and the index second, while c takes the index first.
				statement.h(state, 1);
				Long sentAt = this.sentAt;
				if (sentAt == null) {
					statement.a(2);
				} else {
					statement.c(2, sentAt);
				}
				String error = this.error;
				if (error == null) {
					statement.a(3);
				} else {
					statement.h(error, 3);
				}
				statement.c(4, outboxId);
				statement.F();
			} catch (Throwable e) {
				// The statement is closed on both the failure and success paths.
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
