package app.capture.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor's argument order picks the statement. (long, String) gives kind 1, the sessions
 * update, and (String, long) gives kind 0, the payload update.
 */
public final class OutboxPayloadOrSessionUpdate implements Function1 {
	public final int kind;
	public final long rowId;
	public final String stringValue;

	public OutboxPayloadOrSessionUpdate(long rowId, String stringValue) {
		kind = 1;
		this.rowId = rowId;
		this.stringValue = stringValue;
	}

	public OutboxPayloadOrSessionUpdate(String stringValue, long rowId) {
		kind = 0;
		this.stringValue = stringValue;
		this.rowId = rowId;
	}

	@Override
	public final Object invoke(Object input) {
		try {
			switch (kind) {
				case 0: {
					// Replaces the payload of an outbox row.
					String stringValue = this.stringValue;
					long rowId = this.rowId;
					Z1.a_2 connection = (Z1.a_2) input;
					Intrinsics.checkNotNullParameter(connection, "_connection");
					Z1.c_2 statement = connection.J("UPDATE outbox SET payload = ? WHERE id = ?");
					try {
						statement.h(stringValue, 1);
						statement.c(2, rowId);
						statement.F();
					} finally {
						statement.close();
					}
					break;
				}
				default: {
					// Sets the closing time of a session.
					long rowId = this.rowId;
					String stringValue = this.stringValue;
					Z1.a_2 connection = (Z1.a_2) input;
					Intrinsics.checkNotNullParameter(connection, "_connection");
					Z1.c_2 statement = connection.J("UPDATE sessions SET closedAt = ? WHERE id = ?");
					try {
						// Bind order follows the SQL: closedAt first, then id.
						statement.c(1, rowId);
						statement.h(stringValue, 2);
						statement.F();
					} finally {
						statement.close();
					}
					break;
				}
			}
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
