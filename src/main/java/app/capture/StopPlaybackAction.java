package app.capture;

/**
 * A zero-argument reference to the stop helper that releases the player and resets the playback
 * states.
 */
public final class StopPlaybackAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableIntState counter;
    public final androidx.compose.runtime.MutableState playing;
    public final androidx.compose.runtime.MutableState position;
    public final androidx.compose.runtime.MutableState duration;
    public final androidx.compose.runtime.MutableState error;

    public StopPlaybackAction(androidx.compose.runtime.MutableState playing, androidx.compose.runtime.MutableState position, androidx.compose.runtime.MutableState duration, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableIntState counter) {
        // The descriptor lists the int state first, but releasePlayer takes the counter last. Keep
        // the argument order in invoke matched to releasePlayer, not to this string.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "stop", "rememberAudioPlayback$stop(Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.counter = counter;
        this.playing = playing;
        this.position = position;
        this.duration = duration;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState2 = this.duration;
        androidx.compose.runtime.MutableState mutableState3 = this.error;
        CaptureScreens.releasePlayer(this.playing, this.position, mutableState2, mutableState3, this.counter);
        return kotlin.Unit.INSTANCE;
    }
}
