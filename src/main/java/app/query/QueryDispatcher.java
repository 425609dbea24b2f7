/*
 * Maps one input to one result through a Function1 whose behaviour is picked by an integer fixed
 * at construction. invoke switches on that integer to run one of twenty-five numbered branches or
 * a default branch. The branches are unrelated: Room SQLite reads that turn rows of captures,
 * messages, outbox and sessions into record objects, one outbox delete, Compose semantics setters,
 * byte-to-hex formatting, a random int, and field picks from records, markdown inline nodes and
 * throwables. Every branch but case 0 casts the input without checking its type, so each caller
 * must pass the type its index expects. No state besides the index is kept between calls.
 */
package app.query;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.capture.db.CaptureEntity;
import app.capture.db.MessageEntity;
import app.capture.db.OutboxEntity;
import app.capture.db.SessionRecord;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import markdown.Bold;
import markdown.Code;
import markdown.InlineContent;
import markdown.Italic;
import markdown.Link;
import markdown.Text;

/**
 * Function1 is implemented with raw types, so invoke takes and returns Object and callers get no
 * compile-time type for either side.
 */
public final class QueryDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. It is final, so one instance always does the same job. Values
     * 0 to 24 each have a branch, and any other value, negative ones included, falls to the
     * default branch.
     */
    public final int caseIndex;

    /**
     * Any int is accepted without a range check. For example, new QueryDispatcher(7) yields a
     * function that lists processing captures lacking a title, while new QueryDispatcher(99)
     * yields the content-description setter of the default branch.
     */
    public QueryDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // The owner is not kept; an instance made this way always runs case 1.
    public QueryDispatcher(RoomDatabase owner) {
        this.caseIndex = 1;
    }

    /**
     * The boxed result depends on caseIndex: Integer, Boolean, Set, String, a List of records,
     * Unit, or a Throwable that may be null. A mismatched input raises ClassCastException inside
     * the try, and the catch passes it on unchanged.
     */
    @Override
    public final Object invoke(Object input) {
        // Because the whole switch sits inside the try, every failure leaves through the same
        // rethrow path. That covers casts, null checks, SQLite errors and the explicit throws in
        // cases 1 and 16.
        try {
            switch (caseIndex) {
                case 0: {
                    // The input is only null-checked and its value is otherwise ignored, so any
                    // non-null object gives the same kind of result.
                    Intrinsics.checkNotNullParameter(input, "it");
                    Random.Default.getClass();
                    // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 shifts that to
                    // 65536 through 2147483647, so the result never falls below 65536 and the sum
                    // stays within Integer.MAX_VALUE without overflow.
                    return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
                }
                case 1: {
                    // The cast runs before the throw. A wrong input type therefore surfaces as
                    // ClassCastException rather than NotImplementedError.
                    Intrinsics.checkNotNullParameter((DatabaseConfiguration) input, "config");
                    // Case 1 never returns normally. It always ends by throwing NotImplementedError.
                    throw new NotImplementedError();
                }
                case 2: {
                    SQLiteStatement cursor = (SQLiteStatement) input;
                    Intrinsics.checkNotNullParameter(cursor, "it");
                    // step() advances to the next row and reports whether one exists, so repeated
                    // calls on the same statement walk its rows. After the last row the result is
                    // false.
                    return Boolean.valueOf(cursor.step());
                }
            case 3: {
                SQLiteStatement statement = (SQLiteStatement) input;
                Intrinsics.checkNotNullParameter(statement, "statement");
                // The set builder collapses repeated values, so rows holding 3, 3 and 7 yield the
                // set {3, 7}. A statement with no rows yields an empty set.
                Set set = SetsKt.createSetBuilder();
                while (statement.step()) {
                    // Only column 0 is read, and the long is narrowed to int, which keeps its low
                    // 32 bits; for example, 4294967301 becomes 5.
                    set.add((int) statement.getLong(0));
                }
                // Freezes the builder into the set that is returned to the caller.
                return SetsKt.build(set);
                            }
            case 4: {
                Byte value = (Byte) input;
                // Formats the byte as two lowercase hex digits with a leading zero, so 10 gives
                // 0a. For a negative byte, Formatter adds 256 first, so -1 gives ff. This is the
                // one branch that takes its input without a null check, and Arrays.copyOf wraps
                // the value into the varargs array that format expects.
                return java.lang.String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) input;
                // The connection is only borrowed: the branch prepares and closes its own
                // statement but never closes the connection, so the caller must supply an open
                // one.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The query has no ORDER BY, so rows come back in whatever order SQLite yields
                // them. The list is empty when no capture has this status.
                SQLiteStatement statement = connection.prepare("SELECT * FROM captures WHERE status = 'submitted'");
                try {
                    // Each column index is looked up by name once, before stepping, so the mapping
                    // does not depend on the table's column order. A missing column makes
                    // getColumnIndexOrThrow throw before any row is read, and the finally block
                    // still closes the statement.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "confirmedVersion");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draftText");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purpose");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // id, sessionId and status are read with getText without an isNull check,
                        // so they are treated as always present.
                        String string = statement.getText(columnIndexOrThrow);
                        String string2 = statement.getText(columnIndexOrThrow2);
                        // Only title and confirmedVersion are checked with isNull. The other seven
                        // columns are read directly as text or long.
                        String string3 = statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3);
                        String string4 = statement.getText(columnIndexOrThrow4);
                        // createdAt and updatedAt are copied as raw longs with no conversion.
                        long j = statement.getLong(columnIndexOrThrow5);
                        long j2 = statement.getLong(columnIndexOrThrow6);
                        // confirmedVersion is stored as an integer but narrowed to Integer here,
                        // so a stored 3 becomes Integer 3 and SQL NULL stays null.
                        Integer valueOf = statement.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow7));
                        // Constructor arguments follow the column lookups above in the same order,
                        // with draftText and purpose read inline as the last two.
                        arrayList.add(new CaptureEntity(
                                            string,
                                            string2,
                                            string3,
                                            string4,
                                            j,
                                            j2,
                                            valueOf,
                                            statement.getText(columnIndexOrThrow8),
                                            statement.getText(columnIndexOrThrow9)
                                          )
                        );
                    }
                    // The list is returned before the finally block closes the statement. The rows
                    // have already been copied into entities, so closing does not affect them.
                    return arrayList;
                } finally {
                    // Closing in finally releases the prepared statement even when a column lookup
                    // or a row read throws.
                    statement.close();
                }
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // NOT IN keeps every status except submitted, deleted and editing. It also drops
                // rows whose status is SQL NULL, because the comparison then yields NULL rather
                // than true.
                SQLiteStatement statement = connection.prepare("SELECT * FROM captures WHERE status NOT IN ('submitted', 'deleted', 'editing')");
                try {
                    // Column lookup and row mapping repeat case 5 exactly; only the WHERE clause
                    // differs. A change to CaptureEntity's constructor therefore has to be made in
                    // cases 5, 6 and 7 together.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "confirmedVersion");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draftText");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purpose");
                    // A new list is built on each invocation, so callers never share a result
                    // between calls.
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String string = statement.getText(columnIndexOrThrow);
                        String string2 = statement.getText(columnIndexOrThrow2);
                        String string3 = statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3);
                        String string4 = statement.getText(columnIndexOrThrow4);
                        long j = statement.getLong(columnIndexOrThrow5);
                        long j2 = statement.getLong(columnIndexOrThrow6);
                        Integer valueOf = statement.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow7));
                        arrayList.add(new CaptureEntity(
                                            string,
                                            string2,
                                            string3,
                                            string4,
                                            j,
                                            j2,
                                            valueOf,
                                            statement.getText(columnIndexOrThrow8),
                                            statement.getText(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Picks captures still in processing whose title is SQL NULL. Because title is
                // part of the filter, every returned entity has a null title.
                SQLiteStatement statement = connection.prepare("SELECT * FROM captures WHERE status = 'processing' AND title IS NULL");
                try {
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "confirmedVersion");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draftText");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purpose");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String string = statement.getText(columnIndexOrThrow);
                        String string2 = statement.getText(columnIndexOrThrow2);
                        String string3 = statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3);
                        String string4 = statement.getText(columnIndexOrThrow4);
                        long j = statement.getLong(columnIndexOrThrow5);
                        long j2 = statement.getLong(columnIndexOrThrow6);
                        Integer valueOf = statement.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow7));
                        arrayList.add(new CaptureEntity(
                                            string,
                                            string2,
                                            string3,
                                            string4,
                                            j,
                                            j2,
                                            valueOf,
                                            statement.getText(columnIndexOrThrow8),
                                            statement.getText(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Returns full message rows as MessageEntity objects, with fourteen columns mapped per
            // row.
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // All four conditions must hold: a media type of image, video or audio, a non-null
                // receivedAt, mediaSource equal to capture, and non-null text. No order is imposed
                // on the rows.
                SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE type IN ('image','video','audio') AND receivedAt IS NOT NULL AND mediaSource = 'capture' AND text IS NOT NULL");
                try {
                    // Fourteen columns are resolved by name. MessageEntity receives them in this
                    // same order, ending with mediaSource, which is read inline.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "captureId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "capturedAt");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "receivedAt");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentFormat");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentMarkdown");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pendingReceipt");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMs");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaSource");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String string = statement.getText(columnIndexOrThrow);
                        String string2 = statement.getText(columnIndexOrThrow2);
                        long j = statement.getLong(columnIndexOrThrow3);
                        String string3 = statement.getText(columnIndexOrThrow4);
                        String string4 = statement.getText(columnIndexOrThrow5);
                        // capturedAt and receivedAt become nullable Longs. receivedAt is never
                        // null in this result because the query excludes such rows.
                        Long valueOf = statement.isNull(columnIndexOrThrow6) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow6));
                        Long valueOf2 = statement.isNull(columnIndexOrThrow7) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow7));
                        String string5 = statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8);
                        String string6 = statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9);
                        String string7 = statement.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10);
                        // pendingReceipt is read as an integer flag: 0 gives false, and any other
                        // value, such as 1 or 2, gives true.
                        boolean z = ((int) statement.getLong(columnIndexOrThrow11)) != 0;
                        String string8 = statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12);
                        // mediaId and durationMs may be null. mediaSource, the last argument, is
                        // read without an isNull check.
                        Long valueOf3 = statement.isNull(columnIndexOrThrow13) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow13));
                        arrayList.add(new MessageEntity(
                                            string,
                                            string2,
                                            j,
                                            string3,
                                            string4,
                                            valueOf,
                                            valueOf2,
                                            string5,
                                            string6,
                                            string7,
                                            z,
                                            string8,
                                            valueOf3,
                                            statement.getText(columnIndexOrThrow14)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Only the text column is selected, so getText(0) addresses it directly. Unlike
                // case 8, audio rows are included and receivedAt and mediaSource are not filtered.
                SQLiteStatement statement = connection.prepare("SELECT text FROM messages WHERE type IN ('image','video','audio') AND text IS NOT NULL");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // Each row adds one string and duplicates are kept, so two messages with
                        // the same text add it twice.
                        arrayList.add(statement.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Narrower than case 9: audio is excluded, and only rows whose pendingReceipt
                // stores exactly 1 match, whereas case 8 reads any non-zero value as true.
                SQLiteStatement statement = connection.prepare("SELECT text FROM messages WHERE type IN ('image','video') AND pendingReceipt = 1 AND text IS NOT NULL");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(statement.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Removes every outbox row in state done, whatever its kind or error. That
                // includes the rows case 12 reads, so running this before case 12 leaves that
                // query empty.
                SQLiteStatement statement = connection.prepare("DELETE FROM outbox WHERE state = 'done'");
                try {
                    // A DELETE yields no rows to step through, so step() is called once rather than
                    // looped.
                    statement.step();
                } finally {
                    statement.close();
                }
                // Returns Unit, not a row count, so callers cannot tell how many outbox rows were
                // removed.
                return Unit.INSTANCE;
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Lists finished delete entries that recorded an error, newest first; ORDER BY id
                // DESC puts id 9 before id 4.
                SQLiteStatement statement = connection.prepare("SELECT * FROM outbox WHERE kind = 'delete' AND state = 'done' AND error IS NOT NULL ORDER BY id DESC");
                try {
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "captureId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sentAt");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownerUserId");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // id and createdAt are read as plain longs, and captureId, kind, payload
                        // and state as text. Only sentAt, error and ownerUserId may come back
                        // null.
                        arrayList.add(new OutboxEntity(
                                            statement.getLong(columnIndexOrThrow),
                                            statement.getText(columnIndexOrThrow2),
                                            statement.getText(columnIndexOrThrow3),
                                            statement.getText(columnIndexOrThrow4),
                                            statement.getText(columnIndexOrThrow5),
                                            statement.getLong(columnIndexOrThrow6),
                                            statement.isNull(columnIndexOrThrow7) ? null : statement.getLong(columnIndexOrThrow7),
                                            statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8),
                                            statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Returns entries waiting to be sent or retried, oldest first, so id 4 comes
                // before id 9. Rows in state done are left out.
                SQLiteStatement statement = connection.prepare("SELECT * FROM outbox WHERE state IN ('pending', 'failed') ORDER BY id ASC");
                try {
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "captureId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sentAt");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownerUserId");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new OutboxEntity(
                                            statement.getLong(columnIndexOrThrow),
                                            statement.getText(columnIndexOrThrow2),
                                            statement.getText(columnIndexOrThrow3),
                                            statement.getText(columnIndexOrThrow4),
                                            statement.getText(columnIndexOrThrow5),
                                            statement.getLong(columnIndexOrThrow6),
                                            statement.isNull(columnIndexOrThrow7) ? null : statement.getLong(columnIndexOrThrow7),
                                            statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8),
                                            statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same query and mapping as case 13, so both indexes produce identical lists for
                // the same database contents.
                SQLiteStatement statement = connection.prepare("SELECT * FROM outbox WHERE state IN ('pending', 'failed') ORDER BY id ASC");
                try {
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "captureId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sentAt");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownerUserId");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new OutboxEntity(
                                            statement.getLong(columnIndexOrThrow),
                                            statement.getText(columnIndexOrThrow2),
                                            statement.getText(columnIndexOrThrow3),
                                            statement.getText(columnIndexOrThrow4),
                                            statement.getText(columnIndexOrThrow5),
                                            statement.getLong(columnIndexOrThrow6),
                                            statement.isNull(columnIndexOrThrow7) ? null : statement.getLong(columnIndexOrThrow7),
                                            statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8),
                                            statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Skips sessions with a non-null deletedAt and orders the rest by startedAt,
                // latest first. Sessions with equal startedAt have no defined order among
                // themselves.
                SQLiteStatement statement = connection.prepare("SELECT * FROM sessions WHERE deletedAt IS NULL ORDER BY startedAt DESC");
                try {
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startedAt");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vin");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "project");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "environment");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "closedAt");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "model");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testGoal");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clarification");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backgroundRevision");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // Of the twelve columns, only id, startedAt and backgroundRevision are
                        // read without an isNull check. closedAt and deletedAt become nullable
                        // Longs and the rest nullable text. deletedAt is always null in this
                        // result because of the filter.
                        arrayList.add(new SessionRecord(
                                            statement.getText(columnIndexOrThrow),
                                            statement.getLong(columnIndexOrThrow2),
                                            statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3),
                                            statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4),
                                            statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5),
                                            statement.isNull(columnIndexOrThrow6) ? null : statement.getLong(columnIndexOrThrow6),
                                            statement.isNull(columnIndexOrThrow7) ? null : statement.getText(columnIndexOrThrow7),
                                            statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8),
                                            statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9),
                                            statement.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10),
                                            statement.isNull(columnIndexOrThrow11) ? null : statement.getLong(columnIndexOrThrow11),
                                            statement.getLong(columnIndexOrThrow12)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                String text;
                InlineContent inline = (InlineContent) input;
                // The cast above already fails for non-InlineContent input; this check then
                // rejects null.
                Intrinsics.checkNotNullParameter(inline, "inline");

                // Drops the styling and returns only the node's text field, so a Bold holding hi
                // and a Text holding hi both give hi.
                if (inline instanceof Text) {
                    text = ((Text) inline).text;
                } else if (inline instanceof Bold) {
                    text = ((Bold) inline).text;
                } else if (inline instanceof Code) {
                    text = ((Code) inline).text;
                } else if (inline instanceof Italic) {
                    text = ((Italic) inline).text;
                } else {
                    if (!(inline instanceof Link)) {
                        // Any InlineContent other than Text, Bold, Code, Italic or Link ends here
                        // with NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    text = ((Link) inline).text;
                }

                return text;
            }
            case 17: {
                // Cases 17 and 19 and the default branch differ only in the fixed string passed to
                // setContentDescription. Each returns Unit.
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) input;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Sets a fixed content description on the semantics node. The receiver is changed
                // in place and nothing about it is returned.
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "录音音量动效");

                return Unit.INSTANCE;
            }
            case 18: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Cases 18 and 21 are identical, each marking the node as a heading.
                SemanticsPropertiesKt.heading(semantics);
                return Unit.INSTANCE;
            }
            case 19: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) input;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "正在等待整理结果");
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable th = (Throwable) input;
                Intrinsics.checkNotNullParameter(th, "it");
                // Returns only the direct cause, one level down. Throwable.getCause returns null
                // when no cause was set, so the result may be null.
                return th.getCause();
            }
            case 21: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.heading(semantics);
                return Unit.INSTANCE;
            }
            case 22: {
                MessageEntity messageEntity = (MessageEntity) input;
                Intrinsics.checkNotNullParameter(messageEntity, "it");
                // Hands back the message's id field unchanged; no database access happens in this
                // branch.
                return messageEntity.messageId;
            }
            case 23: {
                CaptureEntity captureEntity = (CaptureEntity) input;
                Intrinsics.checkNotNullParameter(captureEntity, "it");
                // Hands back the capture's id field unchanged, reading nothing else from the
                // entity.
                return captureEntity.id;
            }
            case 24: {
                SessionRecord sessionRecord = (SessionRecord) input;
                Intrinsics.checkNotNullParameter(sessionRecord, "it");
                // Builds a key by prefixing the session id, so id s1 gives history-s1. Because the
                // prefix is fixed, distinct ids always give distinct keys.
                return "history-" + sessionRecord.id;
            }
            default: {
                // Reached for every caseIndex outside 0..24, so a bad index shows up here as a
                // ClassCastException whenever the input is not a SemanticsPropertyReceiver.
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "仅 Wi-Fi 上传");
                return Unit.INSTANCE;
            }
        }
        } catch (Throwable th) {
        // The original throwable is rethrown as is, so checked exceptions escape invoke without being
        // declared or wrapped.
        throw rethrow(th);}
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and checks nothing, so the throwable leaves
        // exactly as it came in. The RuntimeException return type is never produced; it only lets
        // callers write throw rethrow(th).
        throw (T) thrown;
    }
}
