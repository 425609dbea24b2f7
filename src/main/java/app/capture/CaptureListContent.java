/*
 * Builds the rows of a lazy column from the message list held in state. Each row gets its key from
 * ItemKeyProvider and its content from CaptureListItemContent. That content also receives the
 * anchor index, the playback holder, the callbacks and the shared UI states. When the anchor index
 * is negative and some message has a received time, one "boundary" item is added after the rows.
 */
package app.capture;

import app.motion.MotionHolder;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.capture.db.MessageEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureListContent implements Function1 {
    public final int $anchorIndex;
    public final MutableState $items;
    public final MotionHolder $playback;
    public final CaptureCallbacks $callbacks;
    public final MutableState $opened;
    public final CaptureViewModel $viewModel;
    public final MutableState $captureId;
    public final MutableState $playbackTrace;
    public final CaptureUiState $uiState;

    public CaptureListContent(int anchorIndex, MutableState items, MotionHolder playback, CaptureCallbacks callbacks, MutableState opened, CaptureViewModel viewModel, MutableState captureId, MutableState playbackTrace, CaptureUiState uiState) {
        this.$anchorIndex = anchorIndex;
        this.$items = items;
        this.$playback = playback;
        this.$callbacks = callbacks;
        this.$opened = opened;
        this.$viewModel = viewModel;
        this.$captureId = captureId;
        this.$playbackTrace = playbackTrace;
        this.$uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        LazyListScope lazyListScope = (LazyListScope) scope;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        State state = this.$items;
        List list2 = (List) state.getValue();
        BugDialogContent keyGenerator = new BugDialogContent(0, (byte) 0);
        int i = this.$anchorIndex;
        // The list is read once, and the same reference goes to the key, item and content lambdas,
        // so all three index the same snapshot in this pass.
        lazyListScope.items(list2.size(), new ItemKeyProvider(8, keyGenerator, list2), new ListItemGetter(0, list2), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, new CaptureListItemContent(list2, i, this.$playback, this.$callbacks, this.$opened, this.$viewModel, this.$captureId, this.$playbackTrace, this.$uiState)));
        // A non-negative anchor skips the boundary entirely, even when messages have been
        // received.
        if (i < 0) {
            // The state is read a second time. Only this read is null-checked, since the first
            // read already called size on its list.
            List list = (List) state.getValue();
            // A boundary item is added once any message has been received
            if (list != null && !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((MessageEntity) it.next()).receivedAt != null) {
                        // Returning right after adding the item keeps the boundary to one entry. A
                        // second item with the key "boundary" would clash, because lazy list keys
                        // must be unique.
                        lazyListScope.item("boundary", null, (Function3) CaptureScreens.boundaryItemContent);
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
