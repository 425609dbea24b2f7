/*
 * Fills accessibility semantics for one of two uses chosen by kind: a spoken description of a
 * voice message with its rounded-up length and its load or play state, or the expanded state of a
 * row's delete actions plus an optional custom action that toggles it. The fields are shared
 * between the two uses, so each constructor fixes kind and what the state field holds.
 */
package app.capture;

import app.capture.db.MessageEntity;

import java.util.List;

public final class SemanticsDescriber implements kotlin.jvm.functions.Function1 {
    /**
     * 0 for the message form, 1 for the delete-row form; invoke treats any non-zero kind as the
     * delete-row form.
     */
    public final int kind;
    public final Object state;
    /**
     * In the delete-row form, loading holds the expanded flag and playing holds whether to offer
     * the toggle action.
     */
    public final boolean loading;
    public final boolean playing;

    public SemanticsDescriber(MessageEntity message, boolean isLoading, boolean isPlaying) {
        this.kind = 0;
        this.state = message;
        this.loading = isLoading;
        this.playing = isPlaying;
    }

    public SemanticsDescriber(boolean expanded, boolean showActions, kotlin.jvm.functions.Function1 callback) {
        this.kind = 1;
        this.loading = expanded;
        this.playing = showActions;
        this.state = callback;
    }

    @Override
    public final Object invoke(Object semanticsScope) {
        String announcement;
        switch (this.kind) {
            case 0: {
                MessageEntity message = (MessageEntity) this.state;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) semanticsScope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Seconds round up: 1000 ms gives 1, 1001 ms gives 2, and a null duration gives 0.
                // Loading wins over playing when both are set.
                Number number = message.durationMs;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, "语音，" + (number != null ? (number.longValue() + 999) / 1000 : 0L) + "秒，" + (this.loading ? "正在加载，点击取消" : this.playing ? "正在播放，点击暂停" : "点击播放"));
                break;
            }
            default: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.state;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) semanticsScope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // The state description announces whether the delete actions are expanded or
                // collapsed, taken from the loading field.
                if (this.loading) {
                    announcement = "删除操作已展开";
                } else {
                    announcement = "删除操作已收起";
                }
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(receiver, announcement);
                // A single custom action wrapping the callback is offered only when the actions
                // flag is set; otherwise none are added.
                // The action flips the row: it reports the opposite of the current expanded state.
                final boolean expanded = this.loading;
                List actions = this.playing
                        ? kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.semantics.CustomAccessibilityAction(
                                expanded ? "收起删除操作" : "展开删除操作",
                                () -> {
                                    callback.invoke(Boolean.valueOf(!expanded));
                                    return Boolean.TRUE;
                                }))
                        : kotlin.collections.CollectionsKt.emptyList();
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setCustomActions(receiver, actions);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
