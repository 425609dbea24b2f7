/*
 * A zero-argument function reference that returns Unit. Each time it is invoked, it passes its
 * five captured state holders (player, current id, playing id, pending id and generation) to
 * CaptureScreens.releasePlayer.
 */
package app.capture;

public final class StopPlaybackAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableIntState generation;
    public final androidx.compose.runtime.MutableState player;
    public final androidx.compose.runtime.MutableState currentId;
    public final androidx.compose.runtime.MutableState playingId;
    public final androidx.compose.runtime.MutableState pendingId;

    /**
     * Arity 0 marks the reference as a function that takes no arguments, matching the no-argument
     * invoke.
     */
    public StopPlaybackAction(androidx.compose.runtime.MutableState player, androidx.compose.runtime.MutableState currentId, androidx.compose.runtime.MutableState playingId, androidx.compose.runtime.MutableState pendingId, androidx.compose.runtime.MutableIntState generation) {
        // The descriptor lists the int state first, but releasePlayer takes the generation last. Keep
        // the argument order in invoke matched to releasePlayer, not to this string.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "stop", "rememberAudioPlayback$stop(Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.generation = generation;
        this.player = player;
        this.currentId = currentId;
        this.playingId = playingId;
        this.pendingId = pendingId;
    }

    @Override
    public final Object invoke() {
        // The fields are final, so every call passes the same five holders; only their contents
        // can differ between calls.
        CaptureScreens.releasePlayer(this.player, this.currentId, this.playingId, this.pendingId, this.generation);
        return kotlin.Unit.INSTANCE;
    }
}
