package app.capture.db;

import A2.c_2;

import B2.k_2;

import Z1.a_2;

/**
 * Kind 0 inserts the payload through the DAO's insertionAdapter. Any other kind updates it through
 * updateAdapter. Both return m2.m_2.a.
 */
public final class ConnectionAction implements c_2 {
    public final int kind;
    public final CaptureDao2 dao;
    public final CaptureEntity payload;

    public ConnectionAction(CaptureDao2 dao, CaptureEntity payload, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.payload = payload;
    }

    @Override
    public final Object k(Object connection) {
        switch (this.kind) {
            case 0:
                a_2 _connection = (a_2) connection;
                k_2.e(_connection, "_connection");
                this.dao.insertionAdapter.x(_connection, this.payload);
                break;
            default:
                a_2 _connection2 = (a_2) connection;
                k_2.e(_connection2, "_connection");
                this.dao.updateAdapter.w(_connection2, this.payload);
                break;
        }
        return m2.m_2.a;
    }
}
