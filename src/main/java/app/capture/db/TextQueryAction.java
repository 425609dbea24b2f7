/*
 * Runs one of two statements about a text value and a capture id on a given SQLiteConnection,
 * chosen by kind at construction. Kind 0 overwrites that capture's draftText and returns Unit,
 * while any other kind counts messages from other captures whose text equals the value and returns
 * an Integer.
 */
package app.capture.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextQueryAction implements Function1 {
    public final int kind;
    public final String captureId;
    public final String text;

    public TextQueryAction(int kind, String text, String captureId) {
        this.kind = kind;
        this.text = text;
        this.captureId = captureId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String text = this.text;
                String captureId = this.captureId;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement statement = _connection.prepare("UPDATE captures SET draftText = ? WHERE id = ?");
                try {
                    statement.bindText(1, text);
                    statement.bindText(2, captureId);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = this.text;
                String captureId = this.captureId;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // COUNT(*) without GROUP BY yields one row, whose long is narrowed to int; for
                // example, two matching messages in the same capture and three in others give 3.
                // Messages with a null text never satisfy text = ?.
                SQLiteStatement queryCursor = _connection.prepare("SELECT COUNT(*) FROM messages WHERE text = ? AND captureId != ?");
                try {
                    queryCursor.bindText(1, text);
                    queryCursor.bindText(2, captureId);
                    return Integer.valueOf(queryCursor.step() ? (int) queryCursor.getLong(0) : 0);
                } finally {
                    queryCursor.close();
                }
            }
        }
    }
}
