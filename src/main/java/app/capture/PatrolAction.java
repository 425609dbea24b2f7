package app.capture;

import app.capture.db.CaptureEntity;
import app.capture.db.SessionRecord;

/**
 * One no-argument action per kind. Owner, target and source are cast per kind, so the constructor
 * arguments must match the types that kind expects.
 */
public final class PatrolAction implements A2.a_2 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object source;

    public PatrolAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
        this.source = obj3;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                D.b0_2 holder = (D.b0_2) this.owner;
                F0.Z0_2 captureState = (F0.Z0_2) this.target;
                U.R0_2 mutableState = (U.X_2) this.source;
                ((A2.a_2) holder.c).c();
                if (captureState != null) {
                    ((F0.w0_2) captureState).a();
                }
                Boolean bool = (Boolean) ((CaptureCallbacks) mutableState.getValue()).start.c();
                // getClass() throws NullPointerException if start returned null, so a null never
                // leaves as the Boolean result.
                bool.getClass();
                return bool;
            }
            case 1: {
                A2.c_2 appController = (A2.c_2) this.owner;
                CaptureViewModel captureViewModel = (CaptureViewModel) this.target;
                SessionRecord sessionRecord = (SessionRecord) this.source;
                // The dialog flag is cleared before the delete job is launched under the name
                // "delete_patrol".
                appController.k(Boolean.FALSE);
                String id = sessionRecord.id;
                B2.k_2.e(id, "id");
                CaptureViewModel.launchTask(captureViewModel, "delete_patrol", null, null, new DeletePatrolJob(id, captureViewModel, null), 6);
                return m2.m_2.a;
            }
            case 2: {
                A2.c_2 appController = (A2.c_2) this.owner;
                CaptureViewModel captureViewModel = (CaptureViewModel) this.target;
                CaptureEntity captureEntity = (CaptureEntity) this.source;
                // appController is cleared with null before captureEntity.id is acted on. The
                // default kind does the same before selecting.
                appController.k(null);
                captureViewModel.markDeleted(captureEntity.id);
                return m2.m_2.a;
            }
            default: {
                A2.c_2 appController = (A2.c_2) this.owner;
                A2.c_2 selectAction = (A2.c_2) this.target;
                CaptureEntity captureEntity = (CaptureEntity) this.source;
                appController.k(null);
                selectAction.k(captureEntity.id);
                return m2.m_2.a;
            }
        }
    }
}
