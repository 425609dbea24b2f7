/*
 * Click handler for a message row that first stops any active recording, then branches on the
 * message type. An audio message opens a playback trace and is handed to the MotionHolder's extra
 * callback. Any other type runs its auxiliary callback and is stored as the selected task. The
 * caller passes in the three MutableState fields, and this class writes to them.
 */
package app.capture;

import app.motion.MotionHolder;
import app.capture.db.MessageEntity;

public final class PlaybackStartAction implements kotlin.jvm.functions.Function0 {
    public final CaptureCallbacks controller;
    public final MessageEntity task;
    public final CaptureViewModel repository;
    public final MotionHolder callbacks;
    public final androidx.compose.runtime.MutableState inputState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState taskState;

    public PlaybackStartAction(CaptureCallbacks controller, MessageEntity task, CaptureViewModel repository, MotionHolder callbacks, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState taskState) {
        this.controller = controller;
        this.task = task;
        this.repository = repository;
        this.callbacks = callbacks;
        this.inputState = inputState;
        this.resultState = resultState;
        this.taskState = taskState;
    }

    @Override
    public final Object invoke() {
        CaptureCallbacks captureCallbacks = this.controller;
        // An active recording is stopped with stop(false) before either branch runs.
        if (captureCallbacks.recording) {
            captureCallbacks.stop.invoke(Boolean.FALSE);
        }
        MessageEntity messageEntity = this.task;
        // Only messages whose type matches "audio" are traced and passed to callbacks.extra. Other
        // types run callbacks.auxiliary and are then stored in taskState.
        if (kotlin.jvm.internal.Intrinsics.areEqual(messageEntity.type, "audio")) {
            androidx.compose.runtime.MutableState mutableState = this.inputState;
            String str = (String) mutableState.getValue();
            // A null input becomes the empty string, so traceCapture gets a non-null first
            // argument along with the fixed label playback.
            if (str == null) {
                str = "";
            }
            PageTransaction traceSpan = this.repository.traceCapture(str, "playback");
            androidx.compose.runtime.MutableState mutableState2 = this.resultState;
            // The returned trace goes into resultState before callbacks.extra receives the
            // message.
            mutableState2.setValue(traceSpan);
            ((kotlin.jvm.functions.Function1) this.callbacks.extra).invoke(messageEntity);
        } else {
            ((kotlin.jvm.functions.Function0) this.callbacks.auxiliary).invoke();
            // The message is stored only after auxiliary has run, and auxiliary must hold a
            // zero-argument function for its cast to succeed.
            this.taskState.setValue(messageEntity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
