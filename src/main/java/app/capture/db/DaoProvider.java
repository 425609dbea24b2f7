package app.capture.db;

import kotlin.jvm.functions.Function0;

import com.dornetec.test.data.db.AppDatabase_Impl;

/**
 * Each call to invoke() builds a new DAO, chosen by kind: 0 session, 1 capture, 2 message.
 */
public final class DaoProvider implements Function0 {
    public final int kind;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AppDatabase_Impl appDatabase_Impl = this.database;
        switch (kind) {
            case 0: {
                int classInit = AppDatabase_Impl.$r8$clinit;
                return new SessionDao(appDatabase_Impl);
            }
            case 1: {
                int classInit = AppDatabase_Impl.$r8$clinit;
                return new CaptureDao(appDatabase_Impl);
            }
            case 2: {
                int classInit = AppDatabase_Impl.$r8$clinit;
                return new MessageDao(appDatabase_Impl);
            }
            // Every other kind, negative ones included, yields an OutboxDao.
            default: {
                int classInit = AppDatabase_Impl.$r8$clinit;
                return new OutboxDao(appDatabase_Impl);
            }
        }
    }
}
