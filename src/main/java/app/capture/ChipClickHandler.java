package app.capture;

import app.motion.MotionHolder;
import androidx.compose.runtime.MutableState;
import app.capture.db.MessageEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a message row of the media list, like PlaybackStartAction: a voice message goes to the
 * player (which pauses or resumes the current one and starts any other); any other message stops
 * playback and is kept in state as the one opened.
 */
public final class ChipClickHandler implements Function0 {
    public final MessageEntity message;
    public final MotionHolder playback;
    public final MutableState state;
    public final int kind;

    public ChipClickHandler(MessageEntity message, MotionHolder playback, MutableState state, int kind) {
        this.message = message;
        this.playback = playback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (Intrinsics.areEqual(message.type, "audio")) {
            ((Function1) playback.extra).invoke(message);
        } else {
            ((Function0) playback.auxiliary).invoke();
            state.setValue(message);
        }
        return Unit.INSTANCE;
    }
}
