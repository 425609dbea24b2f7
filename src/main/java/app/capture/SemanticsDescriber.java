package app.capture;

import app.model.VoiceMessage;

import java.util.List;

/**
 * Semantics block for either a voice message bubble (kind 0) or a swipe-to-delete row (kind 1).
 */
public final class SemanticsDescriber implements A2.c_2 {
    public final int kind;
    public final Object state;
    public final boolean loading;
    public final boolean playing;

    public SemanticsDescriber(VoiceMessage message, boolean isLoading, boolean isPlaying) {
        this.kind = 0;
        this.state = message;
        this.loading = isLoading;
        this.playing = isPlaying;
    }

    public SemanticsDescriber(boolean expanded, boolean showActions, A2.c_2 callback) {
        this.kind = 1;
        this.loading = expanded;
        this.playing = showActions;
        this.state = callback;
    }

    @Override
    public final Object k(Object semanticsScope) {
        String announcement;
        switch (this.kind) {
            case 0: {
                VoiceMessage message = (VoiceMessage) this.state;
                M0.k_2 receiver = (M0.k_2) semanticsScope;
                B2.k_2.e(receiver, "$this$semantics");
                Number number = message.durationMs;
                // Duration is rounded up to whole seconds: 1500 ms gives 2, 1000 gives 1, and a
                // null duration gives 0. Loading takes precedence over playing.
                M0.u_2.d(receiver, "语音，" + (number != null ? (number.longValue() + 999) / 1000 : 0L) + "秒，" + (this.loading ? "正在加载，点击取消" : this.playing ? "正在播放，点击暂停" : "点击播放"));
                break;
            }
            default: {
                A2.c_2 callback = (A2.c_2) this.state;
                M0.k_2 receiver = (M0.k_2) semanticsScope;
                B2.k_2.e(receiver, "$this$semantics");
                if (this.loading) {
                    announcement = "删除操作已展开";
                } else {
                    announcement = "删除操作已收起";
                }
                H2.e_2[] properties = M0.u_2.a;
                M0.v_2 stateDescription = M0.s_2.b;
                H2.e_2[] delegateProperties = M0.u_2.a;
                H2.e_2 stateProperty = delegateProperties[0];
                stateDescription.a(receiver, announcement);
                // A single custom action wrapping the callback is offered only when the actions
                // flag is set; otherwise none are added.
                List actions = this.playing ? V.M.E(new M0.d_2(new S1.d_2(6, callback))) : n2.s_2.a;
                M0.v_2 customActions = M0.j_2.w;
                H2.e_2 actionsProperty = delegateProperties[26];
                customActions.a(receiver, actions);
                break;
            }
        }
        return m2.m_2.a;
    }
}
