package app.capture;

/**
 * One runnable class switches on the action code. target and argument are cast per case, so a
 * mismatched pair fails with ClassCastException when invoked, not when built.
 */
public final class ActionRunnable implements A2.a_2 {
    public final int action;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object c() {
        switch (this.action) {
            case 0:
                A2.e_2 appController = (A2.e_2) this.target;
                U.R0_2 state = (U.X_2) this.argument;
                appController.i(Boolean.TRUE, J2.m_2.Z((String) state.getValue()).toString());
                break;
            case 1:
                D.b0_2 motionHolder = (D.b0_2) this.target;
                F0.Z0_2 screenViewModel = (F0.Z0_2) this.argument;
                ((A2.a_2) motionHolder.c).c();
                if (screenViewModel != null) {
                    ((F0.w0_2) screenViewModel).a();
                    break;
                }
                break;
            case 2:
                app.capture.db.CaptureEntity captureEntity = (app.capture.db.CaptureEntity) this.target;
                CaptureViewModel captureViewModel = (CaptureViewModel) this.argument;
                if (captureEntity != null) {
                    // With a null entity there is nothing to open, and the call does nothing.
                    captureViewModel.openPage(captureEntity.sessionId);
                    break;
                }
                break;
            case 3:
                ((A2.c_2) this.target).k(((app.capture.db.CaptureEntity) this.argument).id);
                break;
            case 4:
                CaptureViewModel captureViewModel2 = (CaptureViewModel) this.target;
                // If a sync state is present it downloads the update. Otherwise it checks for one,
                // passing true.
                if (((sync.SyncState) ((U.R0_2) this.argument).getValue()) != null) {
                    captureViewModel2.downloadUpdate();
                    break;
                } else {
                    captureViewModel2.checkForUpdate(true);
                    break;
                }
            case 5:
                A2.a_2 action = (A2.a_2) this.target;
                ((U.X_2) this.argument).setValue("");
                action.c();
                break;
            default:
                A2.c_2 composeCallback = (A2.c_2) this.target;
                U.X_2 mutableState = (U.X_2) this.argument;
                // The text is read before clearing, so the callback receives it and then the field
                // empties.
                composeCallback.k(J2.m_2.Z((String) mutableState.getValue()).toString());
                mutableState.setValue("");
                break;
        }
        return m2.m_2.a;
    }
}
