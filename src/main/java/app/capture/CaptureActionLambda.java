/*
 * Serves as either a semantics block or a layout-position callback, and kind picks which one. The
 * click handling of the semantics branch lives in FlagToggleAction, which gets the same
 * controller, state and flag. The target field and the invoke argument must match the types the
 * chosen branch casts them to, or invoke throws ClassCastException.
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 sets a description and an action backed by FlagToggleAction kind 0. Any other kind stores
 * layout coordinates and, when checked, passes the transformed coordinates to the callback.
 */
public final class CaptureActionLambda implements Function1 {
    public final int kind;
    public final boolean checked;
    /**
     * Holds a SoftwareKeyboardController for kind 0 and, for other kinds, a Function1 that
     * receives the bounding box. It is cast only when invoke runs.
     */
    public final Object target;
    public final MutableState stateHolder;

    public CaptureActionLambda(boolean checked, Object target, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.target = target;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                SoftwareKeyboardController controller = (SoftwareKeyboardController) this.target;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) value;
                SemanticsPropertiesKt.setContentDescription(semantics, "\u6309\u4f4f\u8bf4\u8bdd\uff0c\u8f7b\u70b9\u6253\u5b57");
                FlagToggleAction callback = new FlagToggleAction(0, controller, this.stateHolder, this.checked);
                semantics.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, callback));
                return Unit.INSTANCE;
            default:
                Function1 onPositioned = (Function1) this.target;
                LayoutCoordinates coordinates = (LayoutCoordinates) value;
                MutableState mutableState = this.stateHolder;
                // The coordinates are stored on every call to this branch, whether or not checked
                // is set, so the state holds the latest placement.
                mutableState.setValue(coordinates);
                if (this.checked) {
                    // localBoundingBoxOf with clipBounds true gives this node's box in the root's
                    // coordinate space, clipped to the bounds of its ancestors.
                    onPositioned.invoke(LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true));
                }
                return Unit.INSTANCE;
        }
    }
}
