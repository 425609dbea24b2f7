package app.capture;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.motion.Strings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * kind 0 sets a description and an action backed by ToggleAction2 kind 0. Any other kind stores
 * layout coordinates and, when checked, passes the transformed coordinates to the callback.
 */
public final class CaptureActionLambda implements Function1 {
    public final int kind;
    public final boolean checked;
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
                ToggleAction2 callback = new ToggleAction2(0, controller, this.stateHolder, this.checked);
                semantics.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, callback));
                return Unit.INSTANCE;
            default:
                Function1 onPositioned = (Function1) this.target;
                LayoutCoordinates coordinates = (LayoutCoordinates) value;
                MutableState mutableState = this.stateHolder;
                // Coordinates are stored on every call, before and independent of the checked
                // callback.
                mutableState.setValue(coordinates);
                if (this.checked) {
                    onPositioned.invoke(LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true));
                }
                return Unit.INSTANCE;
        }
    }
}
