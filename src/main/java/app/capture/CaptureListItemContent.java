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
 * or loading as the playback handle says. A tap is PlaybackStartAction's (a recording stops; a
 * voice message plays or pauses, traced for the capture in captureId into playbackTrace; any other
 * is kept in opened); the row at anchorIndex is highlighted. Media files come through the view
 * model's mediaFile.
 */
public final class CaptureListItemContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final int anchorIndex;
    public final MotionHolder playback;
    public final CaptureCallbacks callbacks;
    public final MutableState opened;
    public final CaptureViewModel viewModel;
    public final MutableState captureId;
    public final MutableState playbackTrace;
    public final CaptureUiState uiState;

    public CaptureListItemContent(List items, int anchorIndex, MotionHolder playback, CaptureCallbacks callbacks, MutableState opened,
            CaptureViewModel viewModel, MutableState captureId, MutableState playbackTrace, CaptureUiState uiState) {
        super(4);
        this.items = items;
        this.anchorIndex = anchorIndex;
        this.playback = playback;
        this.callbacks = callbacks;
        this.opened = opened;
        this.viewModel = viewModel;
        this.captureId = captureId;
        this.playbackTrace = playbackTrace;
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
            CaptureViewModel vm = this.viewModel;
            Object onClick = composer.rememberedValue();
            if (composer.changed(message) | composer.changed(holder) | composer.changed(callbacks) || onClick == Composer.Companion.getEmpty()) {
                onClick = new PlaybackStartAction(callbacks, message, vm, holder, captureId, playbackTrace, opened);
                composer.updateRememberedValue(onClick);
            }
            Object loader = composer.rememberedValue();
            if (composer.changedInstance(vm) || loader == Composer.Companion.getEmpty()) {
                loader = new MediaFileReference(2, vm, CaptureViewModel.class, "mediaFile", "mediaFile(Lapp/capture/db/MessageEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 4);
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
