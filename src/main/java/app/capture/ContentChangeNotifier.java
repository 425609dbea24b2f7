package app.capture;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that withdraws a pending confirmation once the two submitted values no longer
 * match.
 */
public final class ContentChangeNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<String> $pageKey$delegate;
    public final MutableState<Boolean> $readyPending$delegate;
    public final CaptureViewModel $store;
    public final MutableState<String> $submittedPageKey$delegate;
    public final MutableState<String> $submittedText$delegate;

    public ContentChangeNotifier(CaptureViewModel captureViewModel, MutableState<Boolean> readyPending, MutableState<String> submittedPageKey, MutableState<String> submittedText, MutableState<String> pageKey, Continuation continuation) {
        super(2, continuation);
        this.$store = captureViewModel;
        this.$readyPending$delegate = readyPending;
        this.$submittedPageKey$delegate = submittedPageKey;
        this.$submittedText$delegate = submittedText;
        this.$pageKey$delegate = pageKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContentChangeNotifier(this.$store, this.$readyPending$delegate, this.$submittedPageKey$delegate, this.$submittedText$delegate, this.$pageKey$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContentChangeNotifier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (((Boolean) this.$readyPending$delegate.getValue()).booleanValue()) {
            // Only a mismatch acts; equal values leave readyPending set.
            if (!Intrinsics.areEqual((String) this.$submittedPageKey$delegate.getValue(), (String) this.$submittedText$delegate.getValue())) {
                // The flag is cleared before publishing, so a later run sees false and does not
                // publish the notice again.
                this.$readyPending$delegate.setValue(Boolean.FALSE);
                String pageKey = (String) this.$pageKey$delegate.getValue();
                // With no page key, nothing is published, but the flag stays cleared.
                if (pageKey != null) {
                    this.$store.traceCapture(pageKey, "page").complete("内容已更新，请重新核对后确认");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
