package app.capture;

/** The input-bar card colour while recording (packed Color value), from InspectionTheme. */
public final class AppColors {
    public static final long recordingColor = InspectionTheme.errorColor;
}
