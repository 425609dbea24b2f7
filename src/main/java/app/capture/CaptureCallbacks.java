package app.capture;

public final class CaptureCallbacks {
    public final A2.a_2 photo;
    public final A2.a_2 video;
    public final A2.a_2 pick;
    public final A2.a_2 start;
    public final A2.c_2 stop;
    public final long elapsedMillis;
    public final A2.a_2 amplitude;
    public final boolean recording;
    public final boolean enabled;

    /**
     * The constructor takes recording before elapsedMillis, the reverse of the field order, so
     * positional callers must follow the parameter list. Only the six callbacks are checked. The
     * flags and elapsedMillis are plain values.
     */
    public CaptureCallbacks(A2.a_2 photo, A2.a_2 video, A2.a_2 pick, A2.a_2 start, A2.c_2 stop, boolean recording, long elapsedMillis, A2.a_2 amplitude, boolean enabled) {
        B2.k_2.e(photo, "photo");
        B2.k_2.e(video, "video");
        B2.k_2.e(pick, "pick");
        B2.k_2.e(start, "start");
        B2.k_2.e(stop, "stop");
        B2.k_2.e(amplitude, "amplitude");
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
