package app.capture;

import app.motion.MotionHolder;
import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.capture.db.MessageEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The item body of the capture's message list: the message at the index as a MediaItemRow, playing
 * or loading as the playback handle says. A tap is ChipClickHandler's (play or stop a voice
 * message, otherwise mark it in expandedId); the row at anchorIndex is highlighted. Media files
 * come through the view model's mediaFile.
 */
public final class CaptureListItemContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final int anchorIndex;
    public final MotionHolder playback;
    public final CaptureCallbacks callbacks;
    public final MutableState expandedId;
    public final CaptureViewModel viewModel;
    public final MutableState editable;
    public final MutableState commentGateUnlocked;
    public final CaptureUiState uiState;

    public CaptureListItemContent(List items, int anchorIndex, MotionHolder playback, CaptureCallbacks callbacks, MutableState expandedId,
            CaptureViewModel viewModel, MutableState editable, MutableState commentGateUnlocked, CaptureUiState uiState) {
        super(4);
        this.items = items;
        this.anchorIndex = anchorIndex;
        this.playback = playback;
        this.callbacks = callbacks;
        this.expandedId = expandedId;
        this.viewModel = viewModel;
        this.editable = editable;
        this.commentGateUnlocked = commentGateUnlocked;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            MessageEntity message = (MessageEntity) items.get(index);
            MotionHolder holder = this.playback;
            Object onClick = composer.rememberedValue();
            if (composer.changed(message) | composer.changed(holder) || onClick == Composer.Companion.getEmpty()) {
                onClick = new ChipClickHandler(message, holder, this.expandedId, 0);
                composer.updateRememberedValue(onClick);
            }
            CaptureViewModel vm = this.viewModel;
            Object loader = composer.rememberedValue();
            if (composer.changedInstance(vm) || loader == Composer.Companion.getEmpty()) {
                loader = new F0.s_2(2, vm, CaptureViewModel.class, "mediaFile", "mediaFile(Lapp/capture/db/MessageEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 4);
                composer.updateRememberedValue(loader);
            }
            CaptureScreens.MediaItemRow(message, Intrinsics.areEqual(holder.primary, message.messageId), (Function0) onClick, (Function2) loader,
                    Intrinsics.areEqual(holder.secondary, message.messageId), index == anchorIndex, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
