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
 * Value holder compared on all seven fields. A new field must be added to equals, hashCode and
 * toString together, so that equal states keep equal hashes.
 */
public final class CaptureUiState {
    public final boolean editable;
    public final int pendingCount;
    public final boolean canSubmit;
    public final boolean canConfirm;
    public final String hint;
    public final boolean organizing;
    public final String confirmationMessageId;

    public CaptureUiState(boolean editable, int pendingCount, boolean canSubmit, boolean canConfirm, String hint, boolean organizing, String confirmationMessageId) {
        // Only hint is checked here. confirmationMessageId is allowed to be null.
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.editable = editable;
        this.pendingCount = pendingCount;
        this.canSubmit = canSubmit;
        this.canConfirm = canConfirm;
        this.hint = hint;
        this.organizing = organizing;
        this.confirmationMessageId = confirmationMessageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureUiState)) {
            return false;
        }
        CaptureUiState captureUiState = (CaptureUiState) obj;
        if (this.editable != captureUiState.editable) {
            return false;
        }
        if (this.pendingCount != captureUiState.pendingCount) {
            return false;
        }
        if (this.canSubmit != captureUiState.canSubmit) {
            return false;
        }
        if (this.canConfirm != captureUiState.canConfirm) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, captureUiState.hint)) {
            return false;
        }
        if (this.organizing != captureUiState.organizing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmationMessageId, captureUiState.confirmationMessageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. Reordering them changes every
        // hash value.
        int result = Strings.hashBoolean(Strings.hashString(Strings.hashBoolean(Strings.hashBoolean((Boolean.hashCode(this.editable) * 31 + this.pendingCount) * 31, 31, this.canSubmit), 31, this.canConfirm), 31, this.hint), 31, this.organizing);
        String str = this.confirmationMessageId;
        // A null confirmationMessageId adds 0 to the hash.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "CaptureUiState(editable=" + this.editable + ", pendingCount=" + this.pendingCount + ", canSubmit=" + this.canSubmit + ", canConfirm=" + this.canConfirm + ", hint=" + this.hint + ", organizing=" + this.organizing + ", confirmationMessageId=" + this.confirmationMessageId + ")";
    }
}
