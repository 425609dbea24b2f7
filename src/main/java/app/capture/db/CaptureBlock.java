package app.capture.db;

import sqlite.DbConnection;

import sqlite.DbCursor;

import dbutil.CoroutineUtils;

import functions.ComposeCallback;

import androidx.lifecycle.LifecycleOwner;

import activity.compat.LifecycleObserverAdapter;

import app.capture.VideoPlayerDisposable;

import state.DisposableEffectScope;

import state.Density;

import state.MutableState;

import state.State;

import kotlin.jvm.internal.Intrinsics;

import icons.FilledIcons;

import geometry.OffsetScope;

import geometry.PackedOffset;

import java.util.ArrayList;

import java.util.Iterator;

/**
 * variant 0 reads messages through a connection. variant 1 registers a lifecycle observer. Any
 * other value computes an offset. The types of first, second and third depend on the variant, and
 * a mismatch fails the cast.
 */
public final class CaptureBlock implements ComposeCallback {
    // Selects which of the bundled callbacks this instance runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public CaptureBlock(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String sql = (String) this.first;
                String key = (String) this.second;
                ArrayList values = (ArrayList) this.third;
                DbConnection dbConnection = (DbConnection) obj;
                Intrinsics.checkNotNullParameter(dbConnection, "_connection");
                // The statement is closed in finally, so it is released even when binding, a
                // missing column or reading throws.
                DbCursor statement = dbConnection.prepare(sql);
                try {
                    // key binds to position 1 and values to positions 2 onward in iteration order.
                    // sql must have exactly 1 + values.size() placeholders. An empty list binds
                    // only the key.
                    statement.bindString(key, 1);
                    Iterator it = values.iterator();
                    int i = 2;
                    while (it.hasNext()) {
                        statement.bindString((String) it.next(), i);
                        i++;
                    }
                    // A missing column throws here, before any row is read.
                    int idColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "id");
                    int captureIdColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "captureId");
                    int seqColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "seq");
                    int roleColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "role");
                    int typeColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "type");
                    int capturedAtColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "capturedAt");
                    int receivedAtColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "receivedAt");
                    int textColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "text");
                    int contentFormatColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "contentFormat");
                    int contentMarkdownColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "contentMarkdown");
                    int pendingReceiptColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "pendingReceipt");
                    int mediaIdColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "mediaId");
                    int durationMsColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "durationMs");
                    int mediaSourceColumn = CoroutineUtils.getColumnIndexOrThrow(statement, "mediaSource");
                    ArrayList arrayList2 = new ArrayList();
                    // Each step moves to the next row. An empty result gives an empty list, never
                    // null.
                    while (statement.step()) {
                        // Nullable columns are checked with isNull before reading. pendingReceipt
                        // is true for any non-zero value, matching the 1/0 written by
                        // MultiInsertAdapter.
                        arrayList2.add(new MessageEntity(statement.getString(idColumn), statement.getString(captureIdColumn), statement.getLong(seqColumn), statement.getString(roleColumn), statement.getString(typeColumn), statement.isNull(capturedAtColumn) ? null : Long.valueOf(statement.getLong(capturedAtColumn)), statement.isNull(receivedAtColumn) ? null : Long.valueOf(statement.getLong(receivedAtColumn)), statement.isNull(textColumn) ? null : statement.getString(textColumn), statement.isNull(contentFormatColumn) ? null : statement.getString(contentFormatColumn), statement.isNull(contentMarkdownColumn) ? null : statement.getString(contentMarkdownColumn), ((int) statement.getLong(pendingReceiptColumn)) != 0, statement.isNull(mediaIdColumn) ? null : statement.getString(mediaIdColumn), statement.isNull(durationMsColumn) ? null : Long.valueOf(statement.getLong(durationMsColumn)), statement.getString(mediaSourceColumn)));
                    }
                    return arrayList2;
                } finally {
                    statement.close();
                }
            case 1:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The observer is added before the disposable is returned, and the same observer
                // instance is passed to VideoPlayerDisposable.
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(1, mutableState, mutableState2);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new VideoPlayerDisposable(lifecycleOwner, observer, mutableState2, mutableState);
            default:
                MutableState mutableState3 = (MutableState) this.first;
                Density density = (Density) this.second;
                State offsetState = (State) this.third;
                Intrinsics.checkNotNullParameter((OffsetScope) obj, "$this$offset");
                // When the flag in mutableState3 is true, the density value is used. Otherwise the
                // value of offsetState is used. For example, a rounded result of 13 packs to 13L
                // << 32.
                long roundToInt = (long) FilledIcons.roundToInt(((Boolean) mutableState3.getValue()).booleanValue() ? density.getDensity() : ((Number) offsetState.getValue()).floatValue());
                // x in the high 32 bits, y (zero) in the low 32 bits
                return new PackedOffset(0 & 4294967295L | (roundToInt << 32));
        }
    }
}
