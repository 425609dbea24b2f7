package app.capture.db;

import A2.c_2;

import B2.k_2;

import Z1.a_2;

/**
 * Sets status and updatedAt together on one capture. An unknown id changes nothing.
 */
public final class StatusUpdateAction implements c_2 {
    public final String captureId;
    public final long updatedAt;
    public final String status;

    /**
     * The constructor order is status, updatedAt, captureId.
     */
    public StatusUpdateAction(String status, long updatedAt, String captureId) {
        this.status = status;
        this.updatedAt = updatedAt;
        this.captureId = captureId;
    }

    @Override
    public final Object k(Object obj) {
        String status = this.status;
        long updatedAt = this.updatedAt;
        String captureId = this.captureId;
        a_2 _connection = (a_2) obj;
        k_2.e(_connection, "_connection");
        Z1.c_2 lastInsertCursor = _connection.J("UPDATE captures SET status = ?, updatedAt = ? WHERE id = ?");
        try {
            // Indexes 1 to 3 follow the ? order: status, updatedAt, then id.
            lastInsertCursor.h(status, 1);
            lastInsertCursor.c(2, updatedAt);
            lastInsertCursor.h(captureId, 3);
            lastInsertCursor.F();
        } finally {
            lastInsertCursor.close();
        }
        return m2.m_2.a;
    }
}
