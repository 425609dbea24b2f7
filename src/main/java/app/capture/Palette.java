package app.capture;

/** The accent colour of the settings sheet (packed Color value), from InspectionTheme. */
public final class Palette {
    public static final long accent = InspectionTheme.primaryColor;
}
