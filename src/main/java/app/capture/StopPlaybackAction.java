package app.capture;

/**
 * A zero-argument reference to the stop helper that releases the player and resets the playback
 * states.
 */
public final class StopPlaybackAction extends internal.FunctionReference implements functions.Action {
    public final runtime.MutableIntState counter;
    public final runtime.MutableState playing;
    public final runtime.MutableState position;
    public final runtime.MutableState duration;
    public final runtime.MutableState error;

    public StopPlaybackAction(runtime.MutableState playing, runtime.MutableState position, runtime.MutableState duration, runtime.MutableState error, runtime.MutableIntState counter) {
        // The descriptor lists the int state first, but releasePlayer takes the counter last. Keep
        // the argument order in invoke matched to releasePlayer, not to this string.
        super(0, internal.FunctionOwner.class, "stop", "rememberAudioPlayback$stop(Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.counter = counter;
        this.playing = playing;
        this.position = position;
        this.duration = duration;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        runtime.MutableState mutableState2 = this.duration;
        runtime.MutableState mutableState3 = this.error;
        CaptureScreens.releasePlayer(this.playing, this.position, mutableState2, mutableState3, this.counter);
        return core.Unit.INSTANCE;
    }
}
