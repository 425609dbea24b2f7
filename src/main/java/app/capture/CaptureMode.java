package app.capture;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.PhotoCameraKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tabs of the root screen, in the order the navigation bar shows them. The screen state holds
 * the selected tab's name. CAPTURE shows the open capture (or the patrol list while none is open),
 * SESSIONS the patrol list, SETTINGS the settings.
 */
public enum CaptureMode {
    CAPTURE(PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE), "采集"),
    SESSIONS(ListKt.getList(Icons.Filled.INSTANCE), "巡检"),
    SETTINGS(SettingsKt.getSettings(Icons.Filled.INSTANCE), "设置");

    /** All tabs, read by the navigation bar as a field. */
    public static final List<CaptureMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final ImageVector icon;
    public final String label;

    CaptureMode(ImageVector icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
