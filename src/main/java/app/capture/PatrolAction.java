/*
 * One Function0 class covering four no-argument actions, chosen by kind. The three Object fields
 * are untyped and cast differently for each kind at invoke time, so the constructor's argument
 * order must match the chosen kind. Kind 0 runs the holder's auxiliary action, hides the keyboard
 * and calls the current callbacks' start. Kinds 1 and 2 close a dialog and then remove an item.
 * Any other kind closes a dialog and then selects a capture.
 */
package app.capture;

import app.motion.MotionHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.capture.db.CaptureEntity;
import app.capture.db.SessionRecord;

public final class PatrolAction implements Function0 {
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
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MotionHolder holder = (MotionHolder) this.owner;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.target;
                State callbacksState = (MutableState) this.source;
                ((Function0) holder.auxiliary).invoke();
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                // start must return a Boolean; if it returns null, getClass() throws
                // NullPointerException. The Boolean becomes this action's result.
                Boolean bool = (Boolean) ((CaptureCallbacks) callbacksState.getValue()).start.invoke();
                bool.getClass();
                return bool;
            }
            case 1: {
                Function1 dialogSetter = (Function1) this.owner;
                CaptureViewModel captureViewModel = (CaptureViewModel) this.target;
                SessionRecord sessionRecord = (SessionRecord) this.source;
                // This kind closes the dialog with Boolean.FALSE, unlike kinds 2 and the default,
                // which pass null.
                dialogSetter.invoke(Boolean.FALSE);
                String id = sessionRecord.id;
                Intrinsics.checkNotNullParameter(id, "id");
                // The id is checked for null before the delete_patrol task is launched with a
                // DeletePatrolJob built from it, so a missing id fails here rather than inside the
                // job.
                CaptureViewModel.launchTask(captureViewModel, "delete_patrol", null, null, new DeletePatrolJob(id, captureViewModel), 6);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 dialogSetter = (Function1) this.owner;
                CaptureViewModel captureViewModel = (CaptureViewModel) this.target;
                CaptureEntity captureEntity = (CaptureEntity) this.source;
                // The dialog is cleared with null before captureEntity.id is acted on. The
                // default kind does the same before selecting.
                dialogSetter.invoke(null);
                captureViewModel.delete(captureEntity.id);
                return Unit.INSTANCE;
            }
            default: {
                Function1 dialogSetter = (Function1) this.owner;
                Function1 selectAction = (Function1) this.target;
                CaptureEntity captureEntity = (CaptureEntity) this.source;
                dialogSetter.invoke(null);
                selectAction.invoke(captureEntity.id);
                return Unit.INSTANCE;
            }
        }
    }
}
