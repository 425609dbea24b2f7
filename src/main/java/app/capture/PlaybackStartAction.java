package app.capture;

import app.capture.db.MessageEntity;

public final class PlaybackStartAction implements A2.a_2 {
    public final CaptureCallbacks controller;
    public final MessageEntity task;
    public final CaptureViewModel repository;
    public final D.b0_2 callbacks;
    public final U.X_2 inputState;
    public final U.X_2 resultState;
    public final U.X_2 taskState;

    public PlaybackStartAction(CaptureCallbacks controller, MessageEntity task, CaptureViewModel repository, D.b0_2 callbacks, U.X_2 inputState, U.X_2 resultState, U.X_2 taskState) {
        this.controller = controller;
        this.task = task;
        this.repository = repository;
        this.callbacks = callbacks;
        this.inputState = inputState;
        this.resultState = resultState;
        this.taskState = taskState;
    }

    @Override
    public final Object c() {
        CaptureCallbacks captureCallbacks = this.controller;
        if (captureCallbacks.recording) {
            captureCallbacks.stop.k(Boolean.FALSE);
        }
        MessageEntity messageEntity = this.task;
        // Only messages whose type matches "audio" are traced and passed to callbacks.d. Other
        // types run callbacks.c and are then stored in taskState.
        if (B2.k_2.a(messageEntity.type, "audio")) {
            U.X_2 mutableState = this.inputState;
            String str = (String) mutableState.getValue();
            // A null input is traced as the empty string.
            if (str == null) {
                str = "";
            }
            TraceSpan traceSpan = this.repository.traceCapture(str, "playback");
            U.X_2 mutableState2 = this.resultState;
            mutableState2.setValue(traceSpan);
            ((A2.c_2) this.callbacks.d).k(messageEntity);
        } else {
            ((A2.a_2) this.callbacks.c).c();
            this.taskState.setValue(messageEntity);
        }
        return m2.m_2.a;
    }
}
