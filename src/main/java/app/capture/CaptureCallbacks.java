/*
 * Bundles six function callbacks (photo, video, pick, start, a one-argument stop and an amplitude
 * supplier) into one immutable object, along with a recording flag, an elapsed time in
 * milliseconds and an enabled flag. PatrolAction reads start from it through a State that holds
 * the current instance.
 */
package app.capture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureCallbacks {
    public final Function0 photo;
    public final Function0 video;
    public final Function0 pick;
    public final Function0 start;
    public final Function1 stop;
    public final long elapsedMillis;
    public final Function0 amplitude;
    public final boolean recording;
    public final boolean enabled;

    /**
     * The constructor takes recording before elapsedMillis, which differs from the field order.
     * Each of the six function arguments must be non-null or checkNotNullParameter throws. The
     * flags and the elapsed time are not checked.
     */
    public CaptureCallbacks(Function0 photo, Function0 video, Function0 pick, Function0 start, Function1 stop, boolean recording, long elapsedMillis, Function0 amplitude, boolean enabled) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(pick, "pick");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(stop, "stop");
        Intrinsics.checkNotNullParameter(amplitude, "amplitude");
        this.photo = photo;
        this.video = video;
        this.pick = pick;
        this.start = start;
        this.stop = stop;
        this.recording = recording;
        this.elapsedMillis = elapsedMillis;
        this.amplitude = amplitude;
        this.enabled = enabled;
    }

    public final boolean isRecording() {
        return this.recording;
    }
}
