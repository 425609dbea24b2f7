package app.query;

import B2.k_2;
import M0.u_2;
import Q1.x_2;
import V.K_2;
import Z1.a_2;
import Z1.c_2;
import app.capture.db.CaptureEntity;
import app.capture.db.MessageEntity;
import app.capture.db.OutboxEntity;
import app.capture.db.SessionRecord;
import java.util.ArrayList;
import java.util.Arrays;
import m2.f_2;
import m2.m_2;
import markdown.Bold;
import markdown.Code;
import markdown.InlineContent;
import markdown.Italic;
import markdown.Link;
import markdown.Text;
import o2.g_2;

/**
 * Each instance runs one fixed branch chosen by caseIndex. The input is cast to whatever type that
 * branch expects, so a wrongly typed input fails with ClassCastException.
 */
public final class QueryDispatcher implements A2.c_2 {
    public final int caseIndex;

    /**
     * caseIndex 0..24 picks a case below. Any other value, negative included, falls through to the
     * default branch.
     */
    public QueryDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // The owner is not kept; an instance made this way always runs case 1.
    public QueryDispatcher(x_2 owner) {
        this.caseIndex = 1;
    }

    @Override
    public final Object k(Object input) {
        // Every branch runs inside this try, so casts, query failures and the throw in case 1 all
        // leave through rethrow unchanged.
        try {
            switch (caseIndex) {
                case 0: {
                    k_2.e(input, "it");
                    E2.e_2.a.getClass();
                    // With nextInt(n) yielding 0..n-1, the result spans 65536 to 2147483647
                    // (Integer.MAX_VALUE). It never falls below 65536, and the addition cannot
                    // overflow.
                    return Integer.valueOf(E2.e_2.b.e().nextInt(2147418112) + 65536);
                }
                case 1: {
                    k_2.e((Q1.a_2) input, "config");
                    // Case 1 never returns normally. It always ends by throwing f_2.
                    throw new f_2();
                }
                case 2: {
                    c_2 cursor = (c_2) input;
                    k_2.e(cursor, "it");
                    return Boolean.valueOf(cursor.F());
                }
            case 3: {
                c_2 statement = (c_2) input;
                k_2.e(statement, "statement");
                g_2 set = new g_2();
                while (statement.F()) {
                    // Column 0 is read as a long and narrowed to int, so a value outside int range
                    // wraps rather than failing.
                    set.add((int) statement.getLong(0));
                }
                return K_2.j(set);
                            }
            case 4: {
                Byte value = (Byte) input;
                // For a Byte, %x formats a negative value as value + 256. So (byte) -1 gives "ff"
                // and 10 gives "0a", always two lowercase digits.
                return java.lang.String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                            }
            case 5: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                c_2 statement = connection.J("SELECT * FROM captures WHERE status = 'submitted'");
                try {
                    // Column indexes are looked up by name once, before the row loop, so the
                    // mapping does not depend on the column order that SELECT * returns.
                    int columnIndexOrThrow = K_2.z(statement, "id");
                    int columnIndexOrThrow2 = K_2.z(statement, "sessionId");
                    int columnIndexOrThrow3 = K_2.z(statement, "title");
                    int columnIndexOrThrow4 = K_2.z(statement, "status");
                    int columnIndexOrThrow5 = K_2.z(statement, "createdAt");
                    int columnIndexOrThrow6 = K_2.z(statement, "updatedAt");
                    int columnIndexOrThrow7 = K_2.z(statement, "confirmedVersion");
                    int columnIndexOrThrow8 = K_2.z(statement, "draftText");
                    int columnIndexOrThrow9 = K_2.z(statement, "purpose");
                    ArrayList arrayList = new ArrayList();
                    while (statement.F()) {
                        String string = statement.j(columnIndexOrThrow);
                        String string2 = statement.j(columnIndexOrThrow2);
                        // Only title and confirmedVersion are checked for NULL. The other columns
                        // are read directly, so the constructor receives them exactly as stored.
                        String string3 = statement.isNull(columnIndexOrThrow3) ? null : statement.j(columnIndexOrThrow3);
                        String string4 = statement.j(columnIndexOrThrow4);
                        long j = statement.getLong(columnIndexOrThrow5);
                        long j2 = statement.getLong(columnIndexOrThrow6);
                        // confirmedVersion is narrowed from long to int. A stored value beyond int
                        // range wraps.
                        Integer valueOf = statement.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow7));
                        arrayList.add(new CaptureEntity(
                                            string,
                                            string2,
                                            string3,
                                            string4,
                                            j,
                                            j2,
                                            valueOf,
                                            statement.j(columnIndexOrThrow8),
                                            statement.j(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when a column lookup or row
                    // mapping throws midway.
                    statement.close();
                }
            }
            case 6: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                // NOT IN excludes three statuses. A row whose status is NULL is also left out,
                // because a comparison with NULL is never true in SQL.
                c_2 statement = connection.J("SELECT * FROM captures WHERE status NOT IN ('submitted', 'deleted', 'editing')");
                try {
                    int columnIndexOrThrow = K_2.z(statement, "id");
                    int columnIndexOrThrow2 = K_2.z(statement, "sessionId");
                    int columnIndexOrThrow3 = K_2.z(statement, "title");
                    int columnIndexOrThrow4 = K_2.z(statement, "status");
                    int columnIndexOrThrow5 = K_2.z(statement, "createdAt");
                    int columnIndexOrThrow6 = K_2.z(statement, "updatedAt");
                    int columnIndexOrThrow7 = K_2.z(statement, "confirmedVersion");
                    int columnIndexOrThrow8 = K_2.z(statement, "draftText");
                    int columnIndexOrThrow9 = K_2.z(statement, "purpose");
                    ArrayList arrayList = new ArrayList();
                    while (statement.F()) {
                        String string = statement.j(columnIndexOrThrow);
                        String string2 = statement.j(columnIndexOrThrow2);
                        String string3 = statement.isNull(columnIndexOrThrow3) ? null : statement.j(columnIndexOrThrow3);
                        String string4 = statement.j(columnIndexOrThrow4);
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
                                            statement.j(columnIndexOrThrow8),
                                            statement.j(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                // Only processing captures that still have no title are returned. As a result, the
                // title field of every entity built here is null.
                c_2 statement = connection.J("SELECT * FROM captures WHERE status = 'processing' AND title IS NULL");
                try {
                    int columnIndexOrThrow = K_2.z(statement, "id");
                    int columnIndexOrThrow2 = K_2.z(statement, "sessionId");
                    int columnIndexOrThrow3 = K_2.z(statement, "title");
                    int columnIndexOrThrow4 = K_2.z(statement, "status");
                    int columnIndexOrThrow5 = K_2.z(statement, "createdAt");
                    int columnIndexOrThrow6 = K_2.z(statement, "updatedAt");
                    int columnIndexOrThrow7 = K_2.z(statement, "confirmedVersion");
                    int columnIndexOrThrow8 = K_2.z(statement, "draftText");
                    int columnIndexOrThrow9 = K_2.z(statement, "purpose");
                    ArrayList arrayList = new ArrayList();
                    while (statement.F()) {
                        String string = statement.j(columnIndexOrThrow);
                        String string2 = statement.j(columnIndexOrThrow2);
                        String string3 = statement.isNull(columnIndexOrThrow3) ? null : statement.j(columnIndexOrThrow3);
                        String string4 = statement.j(columnIndexOrThrow4);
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
                                            statement.j(columnIndexOrThrow8),
                                            statement.j(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                // All four filters must hold. Rows with audio, image or video type but no
                // receivedAt, a different mediaSource or a NULL text are skipped.
                c_2 statement = connection.J("SELECT * FROM messages WHERE type IN ('image','video','audio') AND receivedAt IS NOT NULL AND mediaSource = 'capture' AND text IS NOT NULL");
                try {
                    int columnIndexOrThrow = K_2.z(statement, "id");
                    int columnIndexOrThrow2 = K_2.z(statement, "captureId");
                    int columnIndexOrThrow3 = K_2.z(statement, "seq");
                    int columnIndexOrThrow4 = K_2.z(statement, "role");
                    int columnIndexOrThrow5 = K_2.z(statement, "type");
                    int columnIndexOrThrow6 = K_2.z(statement, "capturedAt");
                    int columnIndexOrThrow7 = K_2.z(statement, "receivedAt");
                    int columnIndexOrThrow8 = K_2.z(statement, "text");
                    int columnIndexOrThrow9 = K_2.z(statement, "contentFormat");
                    int columnIndexOrThrow10 = K_2.z(statement, "contentMarkdown");
                    int columnIndexOrThrow11 = K_2.z(statement, "pendingReceipt");
                    int columnIndexOrThrow12 = K_2.z(statement, "mediaId");
                    int columnIndexOrThrow13 = K_2.z(statement, "durationMs");
                    int columnIndexOrThrow14 = K_2.z(statement, "mediaSource");
                    ArrayList arrayList = new ArrayList();
                    while (statement.F()) {
                        String string = statement.j(columnIndexOrThrow);
                        String string2 = statement.j(columnIndexOrThrow2);
                        long j = statement.getLong(columnIndexOrThrow3);
                        String string3 = statement.j(columnIndexOrThrow4);
                        String string4 = statement.j(columnIndexOrThrow5);
                        Long valueOf = statement.isNull(columnIndexOrThrow6) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow6));
                        Long valueOf2 = statement.isNull(columnIndexOrThrow7) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow7));
                        String string5 = statement.isNull(columnIndexOrThrow8) ? null : statement.j(columnIndexOrThrow8);
                        String string6 = statement.isNull(columnIndexOrThrow9) ? null : statement.j(columnIndexOrThrow9);
                        String string7 = statement.isNull(columnIndexOrThrow10) ? null : statement.j(columnIndexOrThrow10);
                        // pendingReceipt is stored as an integer. Any non-zero value, not just 1,
                        // maps to true.
                        boolean z = ((int) statement.getLong(columnIndexOrThrow11)) != 0;
                        String string8 = statement.isNull(columnIndexOrThrow12) ? null : statement.j(columnIndexOrThrow12);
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
                                            statement.j(columnIndexOrThrow14)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                // The query selects a single column, so index 0 is always text. Rows with NULL
                // text are filtered out, so every list entry is non-null.
                c_2 statement = connection.J("SELECT text FROM messages WHERE type IN ('image','video','audio') AND text IS NOT NULL");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (statement.F()) {
                        arrayList.add(statement.j(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                // Unlike case 9, audio is excluded here, and only rows with pendingReceipt exactly
                // 1 are returned.
                c_2 statement = connection.J("SELECT text FROM messages WHERE type IN ('image','video') AND pendingReceipt = 1 AND text IS NOT NULL");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (statement.F()) {
                        arrayList.add(statement.j(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                c_2 statement = connection.J("DELETE FROM outbox WHERE state = 'done'");
                try {
                    // A DELETE yields no rows to step through, so F() is called once rather than
                    // looped.
                    statement.F();
                } finally {
                    statement.close();
                }
                // Returns m_2.a, not a row count, so callers cannot tell how many outbox rows were
                // removed.
                return m_2.a;
            }
            case 12: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                // ORDER BY id DESC puts the highest id first. Only finished delete entries that
                // recorded an error are included.
                c_2 statement = connection.J("SELECT * FROM outbox WHERE kind = 'delete' AND state = 'done' AND error IS NOT NULL ORDER BY id DESC");
                try {
                    int columnIndexOrThrow = K_2.z(statement, "id");
                    int columnIndexOrThrow2 = K_2.z(statement, "captureId");
                    int columnIndexOrThrow3 = K_2.z(statement, "kind");
                    int columnIndexOrThrow4 = K_2.z(statement, "payload");
                    int columnIndexOrThrow5 = K_2.z(statement, "state");
                    int columnIndexOrThrow6 = K_2.z(statement, "createdAt");
                    int columnIndexOrThrow7 = K_2.z(statement, "sentAt");
                    int columnIndexOrThrow8 = K_2.z(statement, "error");
                    int columnIndexOrThrow9 = K_2.z(statement, "ownerUserId");
                    ArrayList arrayList = new ArrayList();
                    while (statement.F()) {
                        arrayList.add(new OutboxEntity(
                                            statement.getLong(columnIndexOrThrow),
                                            statement.j(columnIndexOrThrow2),
                                            statement.j(columnIndexOrThrow3),
                                            statement.j(columnIndexOrThrow4),
                                            statement.j(columnIndexOrThrow5),
                                            statement.getLong(columnIndexOrThrow6),
                                            statement.isNull(columnIndexOrThrow7) ? null : statement.getLong(columnIndexOrThrow7),
                                            statement.isNull(columnIndexOrThrow8) ? null : statement.j(columnIndexOrThrow8),
                                            statement.isNull(columnIndexOrThrow9) ? null : statement.j(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                // ORDER BY id ASC returns pending and failed entries in ascending id order, lowest
                // id first.
                c_2 statement = connection.J("SELECT * FROM outbox WHERE state IN ('pending', 'failed') ORDER BY id ASC");
                try {
                    int columnIndexOrThrow = K_2.z(statement, "id");
                    int columnIndexOrThrow2 = K_2.z(statement, "captureId");
                    int columnIndexOrThrow3 = K_2.z(statement, "kind");
                    int columnIndexOrThrow4 = K_2.z(statement, "payload");
                    int columnIndexOrThrow5 = K_2.z(statement, "state");
                    int columnIndexOrThrow6 = K_2.z(statement, "createdAt");
                    int columnIndexOrThrow7 = K_2.z(statement, "sentAt");
                    int columnIndexOrThrow8 = K_2.z(statement, "error");
                    int columnIndexOrThrow9 = K_2.z(statement, "ownerUserId");
                    ArrayList arrayList = new ArrayList();
                    while (statement.F()) {
                        arrayList.add(new OutboxEntity(
                                            statement.getLong(columnIndexOrThrow),
                                            statement.j(columnIndexOrThrow2),
                                            statement.j(columnIndexOrThrow3),
                                            statement.j(columnIndexOrThrow4),
                                            statement.j(columnIndexOrThrow5),
                                            statement.getLong(columnIndexOrThrow6),
                                            statement.isNull(columnIndexOrThrow7) ? null : statement.getLong(columnIndexOrThrow7),
                                            statement.isNull(columnIndexOrThrow8) ? null : statement.j(columnIndexOrThrow8),
                                            statement.isNull(columnIndexOrThrow9) ? null : statement.j(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                // Cases 13 and 14 run the same query and build the same OutboxEntity list.
                // Changing one does not change the other.
                c_2 statement = connection.J("SELECT * FROM outbox WHERE state IN ('pending', 'failed') ORDER BY id ASC");
                try {
                    int columnIndexOrThrow = K_2.z(statement, "id");
                    int columnIndexOrThrow2 = K_2.z(statement, "captureId");
                    int columnIndexOrThrow3 = K_2.z(statement, "kind");
                    int columnIndexOrThrow4 = K_2.z(statement, "payload");
                    int columnIndexOrThrow5 = K_2.z(statement, "state");
                    int columnIndexOrThrow6 = K_2.z(statement, "createdAt");
                    int columnIndexOrThrow7 = K_2.z(statement, "sentAt");
                    int columnIndexOrThrow8 = K_2.z(statement, "error");
                    int columnIndexOrThrow9 = K_2.z(statement, "ownerUserId");
                    ArrayList arrayList = new ArrayList();
                    while (statement.F()) {
                        arrayList.add(new OutboxEntity(
                                            statement.getLong(columnIndexOrThrow),
                                            statement.j(columnIndexOrThrow2),
                                            statement.j(columnIndexOrThrow3),
                                            statement.j(columnIndexOrThrow4),
                                            statement.j(columnIndexOrThrow5),
                                            statement.getLong(columnIndexOrThrow6),
                                            statement.isNull(columnIndexOrThrow7) ? null : statement.getLong(columnIndexOrThrow7),
                                            statement.isNull(columnIndexOrThrow8) ? null : statement.j(columnIndexOrThrow8),
                                            statement.isNull(columnIndexOrThrow9) ? null : statement.j(columnIndexOrThrow9)
                                          )
                        );
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                a_2 connection = (a_2) input;
                k_2.e(connection, "_connection");
                // Sessions are listed newest startedAt first. Soft-deleted rows, those with
                // deletedAt set, are excluded, so the deletedAt value read below is always null.
                c_2 statement = connection.J("SELECT * FROM sessions WHERE deletedAt IS NULL ORDER BY startedAt DESC");
                try {
                    int columnIndexOrThrow = K_2.z(statement, "id");
                    int columnIndexOrThrow2 = K_2.z(statement, "startedAt");
                    int columnIndexOrThrow3 = K_2.z(statement, "vin");
                    int columnIndexOrThrow4 = K_2.z(statement, "project");
                    int columnIndexOrThrow5 = K_2.z(statement, "environment");
                    int columnIndexOrThrow6 = K_2.z(statement, "closedAt");
                    int columnIndexOrThrow7 = K_2.z(statement, "title");
                    int columnIndexOrThrow8 = K_2.z(statement, "model");
                    int columnIndexOrThrow9 = K_2.z(statement, "testGoal");
                    int columnIndexOrThrow10 = K_2.z(statement, "clarification");
                    int columnIndexOrThrow11 = K_2.z(statement, "deletedAt");
                    // backgroundRevision is read without a NULL check, unlike most other session
                    // columns.
                    int columnIndexOrThrow12 = K_2.z(statement, "backgroundRevision");
                    ArrayList arrayList = new ArrayList();
                    while (statement.F()) {
                        arrayList.add(new SessionRecord(
                                            statement.j(columnIndexOrThrow),
                                            statement.getLong(columnIndexOrThrow2),
                                            statement.isNull(columnIndexOrThrow3) ? null : statement.j(columnIndexOrThrow3),
                                            statement.isNull(columnIndexOrThrow4) ? null : statement.j(columnIndexOrThrow4),
                                            statement.isNull(columnIndexOrThrow5) ? null : statement.j(columnIndexOrThrow5),
                                            statement.isNull(columnIndexOrThrow6) ? null : statement.getLong(columnIndexOrThrow6),
                                            statement.isNull(columnIndexOrThrow7) ? null : statement.j(columnIndexOrThrow7),
                                            statement.isNull(columnIndexOrThrow8) ? null : statement.j(columnIndexOrThrow8),
                                            statement.isNull(columnIndexOrThrow9) ? null : statement.j(columnIndexOrThrow9),
                                            statement.isNull(columnIndexOrThrow10) ? null : statement.j(columnIndexOrThrow10),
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
                k_2.e(inline, "inline");

                // Each of the five inline kinds exposes its own text field. Adding a new
                // InlineContent subtype without a branch here makes it hit the throw below.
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
                        // with H1.e_2.
                        throw new H1.e_2();
                    }
                    text = ((Link) inline).text;
                }

                return text;
            }
            case 17: {
                // Cases 17 and 19 and the default branch differ only in the fixed string passed to
                // u_2.d. Each returns m_2.a.
                M0.k_2 semanticsScope = (M0.k_2) input;
                k_2.e(semanticsScope, "$this$semantics");
                u_2.d(semanticsScope, "录音音量动效");

                return m_2.a;
            }
            case 18: {
                M0.k_2 semantics = (M0.k_2) input;
                k_2.e(semantics, "$this$semantics");
                // Cases 18 and 21 are identical, each calling u_2.e on the scope.
                u_2.e(semantics);
                return m_2.a;
            }
            case 19: {
                M0.k_2 semanticsScope = (M0.k_2) input;
                k_2.e(semanticsScope, "$this$semantics");
                u_2.d(semanticsScope, "正在等待整理结果");
                return m_2.a;
            }
            case 20: {
                Throwable th = (Throwable) input;
                k_2.e(th, "it");
                // Returns null when the throwable has no cause.
                return th.getCause();
            }
            case 21: {
                M0.k_2 semantics = (M0.k_2) input;
                k_2.e(semantics, "$this$semantics");
                u_2.e(semantics);
                return m_2.a;
            }
            case 22: {
                MessageEntity messageEntity = (MessageEntity) input;
                k_2.e(messageEntity, "it");
                return messageEntity.messageId;
            }
            case 23: {
                CaptureEntity captureEntity = (CaptureEntity) input;
                k_2.e(captureEntity, "it");
                return captureEntity.id;
            }
            case 24: {
                SessionRecord sessionRecord = (SessionRecord) input;
                k_2.e(sessionRecord, "it");
                // The session id gets a fixed prefix, for example id "abc" becomes "history-abc".
                return "history-" + sessionRecord.id;
            }
            default: {
                // Reached for every caseIndex outside 0..24, so a bad index shows up here as a
                // ClassCastException whenever the input is not an M0.k_2.
                M0.k_2 semantics = (M0.k_2) input;
                k_2.e(semantics, "$this$semantics");
                u_2.d(semantics, "仅 Wi-Fi 上传");
                return m_2.a;
            }
        }
        } catch (Throwable th) {
        // The original throwable is rethrown as is, so checked exceptions escape k without being
        // declared or wrapped.
        throw rethrow(th);}
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this cast performs no check. The declared RuntimeException
        // return type lets callers write "throw rethrow(th)" so the compiler treats the call as
        // ending the method.
        throw (T) thrown;
    }
}
