/*
 * Packages one write of a CaptureEntity as a Kotlin Function1 that is later called with an
 * SQLiteConnection, so the write can be handed to code that supplies the connection. The dao,
 * payload and kind are fixed at construction and read again on every invoke.
 */
package app.capture.db;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 inserts the payload through the DAO's insertAdapter. Any other kind updates it through
 * updateAdapter. Both return Unit.
 */
public final class ConnectionAction implements Function1 {
    public final int kind;
    public final CaptureDao dao;
    public final CaptureEntity payload;

    public ConnectionAction(CaptureDao dao, CaptureEntity payload, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
                // The cast comes before the null check, so a null argument passes the cast and is
                // then rejected by checkNotNullParameter, while a non-connection object fails with
                // ClassCastException.
                SQLiteConnection _connection = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.insertAdapter.insert(_connection, this.payload);
                break;
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                this.dao.updateAdapter.handle(_connection2, this.payload);
                break;
        }
        return Unit.INSTANCE;
    }
}
