/*
 * Runs one of three callbacks, chosen by variant, against the three captured values held in first,
 * second and third. Variant 0 takes an SQLite connection, runs a prepared query with a key and a
 * list of strings bound as parameters, and maps every row to a MessageEntity. Variant 1 runs
 * inside a DisposableEffect: it adds a VideoPauseObserver to the lifecycle of the captured owner
 * and returns a VideoPlayerDisposable built from the owner, that observer and both states. Any
 * other variant computes a horizontal integer offset from a boolean state and two float sources.
 */
package app.capture.db;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;

import app.capture.VideoPauseObserver;

import app.capture.VideoPlayerDisposable;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import geometry.IntOffsets;

import java.util.ArrayList;

import java.util.Iterator;

public final class CaptureBlock implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final int variant;
    /**
     * Untyped captured values: each variant casts them to its own types, so a value of the wrong
     * type fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CaptureBlock(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The SQL must have one placeholder for the key plus one for each element of
                // values, or binding runs past the statement's parameters.
                String sql = (String) this.first;
                String key = (String) this.second;
                ArrayList values = (ArrayList) this.third;
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(dbConnection, "_connection");
                // The statement is closed in the finally block whether the loop returns normally
                // or a bind, lookup or read throws.
                SQLiteStatement statement = dbConnection.prepare(sql);
                try {
                    // Parameters are 1-based: the key takes index 1 and values follow from index
                    // 2, so values ["a","b"] bind to indices 2 and 3.
                    statement.bindText(1, key);
                    Iterator it = values.iterator();
                    int i = 2;
                    while (it.hasNext()) {
                        statement.bindText(i, (String) it.next());
                        i++;
                    }
                    // Each index is looked up by column name and throws if the result set lacks
                    // that column, so a query that omits any of these fourteen columns fails
                    // before any row is read.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int captureIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "captureId");
                    int seqColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
                    int roleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role");
                    int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int capturedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "capturedAt");
                    int receivedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "receivedAt");
                    int textColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                    int contentFormatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentFormat");
                    int contentMarkdownColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentMarkdown");
                    int pendingReceiptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pendingReceipt");
                    int mediaIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
                    int durationMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMs");
                    int mediaSourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaSource");
                    ArrayList messages = new ArrayList();
                    while (statement.step()) {
                        // Nullable columns are checked with isNull before reading; id, captureId,
                        // seq, role, type, pendingReceipt and mediaSource are read unchecked. Any
                        // nonzero pendingReceipt becomes true, for example 1 or 2.
                        messages.add(new MessageEntity(statement.getText(idColumn), statement.getText(captureIdColumn), statement.getLong(seqColumn), statement.getText(roleColumn), statement.getText(typeColumn), statement.isNull(capturedAtColumn) ? null : Long.valueOf(statement.getLong(capturedAtColumn)), statement.isNull(receivedAtColumn) ? null : Long.valueOf(statement.getLong(receivedAtColumn)), statement.isNull(textColumn) ? null : statement.getText(textColumn), statement.isNull(contentFormatColumn) ? null : statement.getText(contentFormatColumn), statement.isNull(contentMarkdownColumn) ? null : statement.getText(contentMarkdownColumn), ((int) statement.getLong(pendingReceiptColumn)) != 0, statement.isNull(mediaIdColumn) ? null : statement.getText(mediaIdColumn), statement.isNull(durationMsColumn) ? null : Long.valueOf(statement.getLong(durationMsColumn)), statement.getText(mediaSourceColumn)));
                    }
                    // A query with no matching rows returns an empty list, not null.
                    return messages;
                } finally {
                    statement.close();
                }
            case 1:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The observer is registered before the disposable is returned, so the disposable
                // receives the same instance that was added.
                VideoPauseObserver observer = new VideoPauseObserver(1, mutableState, mutableState2);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new VideoPlayerDisposable(lifecycleOwner, observer, mutableState2, mutableState);
            default:
                MutableState mutableState3 = (MutableState) this.first;
                Density density = (Density) this.second;
                State offsetState = (State) this.third;
                Intrinsics.checkNotNullParameter((Density) obj, "$this$offset");
                // When the flag is true, the screen density is used; otherwise the float from
                // offsetState is used. The chosen value is rounded to the nearest int, so a
                // density of 2.75 gives an x of 3.
                long roundToInt = (long) MathKt.roundToInt(((Boolean) mutableState3.getValue()).booleanValue() ? density.getDensity() : ((Number) offsetState.getValue()).floatValue());
                // x in the high 32 bits, y (zero) in the low 32 bits
                return IntOffsets.box(0 & 4294967295L | (roundToInt << 32));
        }
    }
}
