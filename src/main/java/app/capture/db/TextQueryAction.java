package app.capture.db;

import A2.c_2;

import B2.k_2;

import Z1.a_2;

public final class TextQueryAction implements c_2 {
    public final int kind;
    public final String captureId;
    public final String text;

    /**
     * The constructor takes text before captureId; the field order differs.
     */
    public TextQueryAction(int kind, String text, String captureId) {
        this.kind = kind;
        this.text = text;
        this.captureId = captureId;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            // Sets draftText of the capture with this id. An unknown id changes no row and raises
            // no error.
            case 0: {
                String text = this.text;
                String captureId = this.captureId;
                a_2 _connection = (a_2) obj;
                k_2.e(_connection, "_connection");
                Z1.c_2 lastInsertCursor = _connection.J("UPDATE captures SET draftText = ? WHERE id = ?");
                try {
                    // Bind indexes are 1-based and follow the order of the ? marks.
                    lastInsertCursor.h(text, 1);
                    lastInsertCursor.h(captureId, 2);
                    lastInsertCursor.F();
                } finally {
                    lastInsertCursor.close();
                }
                return m2.m_2.a;
            }
            // Every kind except 0 counts messages with exactly this text that belong to other
            // captures.
            default: {
                String text = this.text;
                String captureId = this.captureId;
                a_2 _connection = (a_2) obj;
                k_2.e(_connection, "_connection");
                Z1.c_2 queryCursor = _connection.J("SELECT COUNT(*) FROM messages WHERE text = ? AND captureId != ?");
                try {
                    queryCursor.h(text, 1);
                    queryCursor.h(captureId, 2);
                    // COUNT(*) always returns one row; 0 is only a guard. The long result is
                    // narrowed to int.
                    return Integer.valueOf(queryCursor.F() ? (int) queryCursor.getLong(0) : 0);
                } finally {
                    queryCursor.close();
                }
            }
        }
    }
}
