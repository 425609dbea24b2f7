package app.capture;

/** Colours of the capture page (packed Color values), taken from InspectionTheme. */
public final class CaptureColors {
    public static final long accent = InspectionTheme.primaryColor;
    public static final long highlight = InspectionTheme.primaryColor;
}
