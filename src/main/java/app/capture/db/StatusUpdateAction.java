/*
 * Sets one capture's status and updatedAt in a single UPDATE, packaged as a Kotlin Function1 that
 * receives the SQLiteConnection and returns Unit.
 */
package app.capture.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusUpdateAction implements Function1 {
    public final String captureId;
    public final long updatedAt;
    public final String status;

    public StatusUpdateAction(String status, long updatedAt, String captureId) {
        this.status = status;
        this.updatedAt = updatedAt;
        this.captureId = captureId;
    }

    @Override
    public final Object invoke(Object obj) {
        String status = this.status;
        long updatedAt = this.updatedAt;
        String captureId = this.captureId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("UPDATE captures SET status = ?, updatedAt = ? WHERE id = ?");
        // Placeholders bind from 1 in SQL order, and the finally closes the statement even if a
        // bind or step throws. An id that matches no row changes nothing and raises no error.
        try {
            statement.bindText(1, status);
            statement.bindLong(2, updatedAt);
            statement.bindText(3, captureId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
