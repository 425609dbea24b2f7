/*
 * Bundles several small UI actions into one no-argument function. The integer action picks which
 * branch runs on invoke, and target and argument hold that branch's inputs, cast to the types the
 * branch expects. Every branch returns Unit, so callers use it only for its side effects. A
 * mismatch between the action and the object types fails with a ClassCastException when invoke
 * runs, not at construction.
 */
package app.capture;

import app.motion.MotionHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.sync.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ActionRunnable implements Function0 {
    public final int action;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 5 pick fixed branches. Any other value, including a negative one, falls to
        // the default branch, which submits the trimmed text and clears the field.
        switch (this.action) {
            case 0:
                Function2 appController = (Function2) this.target;
                State state = (MutableState) this.argument;
                // Passes true plus the state's string with surrounding whitespace removed, e.g. "
                // note " becomes "note". Unlike the default branch, this leaves the state
                // unchanged.
                appController.invoke(Boolean.TRUE, StringsKt.trim((CharSequence) (String) state.getValue()).toString());
                break;
            case 1:
                MotionHolder motionHolder = (MotionHolder) this.target;
                SoftwareKeyboardController screenViewModel = (SoftwareKeyboardController) this.argument;
                ((Function0) motionHolder.auxiliary).invoke();
                // The auxiliary function has already run at this point, so it runs even when no
                // keyboard controller exists. A null controller only skips the hide.
                if (screenViewModel != null) {
                    screenViewModel.hide();
                    break;
                }
                break;
            case 2:
                app.capture.db.CaptureEntity captureEntity = (app.capture.db.CaptureEntity) this.target;
                CaptureViewModel captureViewModel = (CaptureViewModel) this.argument;
                // A null entity makes this branch a no-op.
                if (captureEntity != null) {
                    captureViewModel.openPage(captureEntity.sessionId);
                    break;
                }
                break;
            // Hands the entity's id to the callback. Unlike branch 2 there is no null check, so a
            // null entity throws.
            case 3:
                ((Function1) this.target).invoke(((app.capture.db.CaptureEntity) this.argument).id);
                break;
            case 4:
                CaptureViewModel captureViewModel2 = (CaptureViewModel) this.target;
                // If update info is present it downloads the update. Otherwise it checks for one,
                // passing true.
                if (((UpdateInfo) ((State) this.argument).getValue()) != null) {
                    captureViewModel2.downloadUpdate();
                    break;
                } else {
                    captureViewModel2.checkForUpdate(true);
                    break;
                }
            case 5:
                // The field is cleared before the action runs, so an action that reads the same
                // state sees an empty string.
                Function0 action = (Function0) this.target;
                ((MutableState) this.argument).setValue("");
                action.invoke();
                break;
            default:
                Function1 composeCallback = (Function1) this.target;
                MutableState mutableState = (MutableState) this.argument;
                // The callback gets the trimmed text before the field is cleared, so the state
                // still holds the original text while the callback runs.
                composeCallback.invoke(StringsKt.trim((CharSequence) (String) mutableState.getValue()).toString());
                mutableState.setValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
