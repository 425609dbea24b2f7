package app.capture;

/** Whether the hold-to-talk button is held down. */
public final class PressState {
    public boolean pressed;
}
