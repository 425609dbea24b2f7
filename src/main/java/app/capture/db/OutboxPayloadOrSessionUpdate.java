/*
 * Runs one of two single-row UPDATEs on a connection, chosen by which constructor built the
 * object. Kind 0 replaces an outbox payload by id. Kind 1 sets a session's closedAt, with the long
 * field holding the time and the string field the session id. Failures close the statement and
 * propagate unchanged.
 */
package app.capture.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OutboxPayloadOrSessionUpdate implements Function1 {
	public final int kind;
	public final long rowId;
	public final String stringValue;

	/**
	 * Used for the sessions update: rowId carries the closedAt value and stringValue the session
	 * id.
	 */
	public OutboxPayloadOrSessionUpdate(long rowId, String stringValue) {
		kind = 1;
		this.rowId = rowId;
		this.stringValue = stringValue;
	}

	/**
	 * Used by OutboxDao.updatePayload: stringValue is the new payload and rowId the outbox id.
	 */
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
					SQLiteConnection connection = (SQLiteConnection) input;
					Intrinsics.checkNotNullParameter(connection, "_connection");
					SQLiteStatement statement = connection.prepare("UPDATE outbox SET payload = ? WHERE id = ?");
					try {
						statement.bindText(1, stringValue);
						statement.bindLong(2, rowId);
						statement.step();
					} finally {
						statement.close();
					}
					break;
				}
				default: {
					// Sets the closing time of a session.
					long rowId = this.rowId;
					String stringValue = this.stringValue;
					SQLiteConnection connection = (SQLiteConnection) input;
					Intrinsics.checkNotNullParameter(connection, "_connection");
					SQLiteStatement statement = connection.prepare("UPDATE sessions SET closedAt = ? WHERE id = ?");
					try {
						// In this kind the long field is bound as closedAt and the string as the
						// id, the reverse of the outbox case.
						statement.bindLong(1, rowId);
						statement.bindText(2, stringValue);
						statement.step();
					} finally {
						statement.close();
					}
					break;
				}
			}
			return Unit.INSTANCE;
		} catch (Throwable undeclared) {
			// Checked exceptions pass through unwrapped by way of the generic rethrow.
			throw rethrow(undeclared);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
