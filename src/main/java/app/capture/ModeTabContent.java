package app.capture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of one tab of the root screen (variant 2). SETTINGS shows the settings and SESSIONS the
 * patrol list. CAPTURE shows the open capture: its patrol detail when it was opened as one, else
 * the capture page; while no capture is open it shows the patrol list.
 */
public final class ModeTabContent implements Function2 {
    public final CaptureMode mode;
    public final CaptureViewModel viewModel;
    public final MutableState openCapture;
    public final MutableState detail;
    public final int variant;

    public ModeTabContent(CaptureMode mode, CaptureViewModel viewModel, MutableState openCapture, MutableState detail, int variant) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.openCapture = openCapture;
        this.detail = detail;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = ((Integer) second).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            CaptureViewModel viewModel = this.viewModel;
            if (this.mode == CaptureMode.SETTINGS) {
                composer.startReplaceGroup(-1205143127);
                CaptureScreens.SettingsScreen(viewModel, composer, 0);
                composer.endReplaceGroup();
            } else if (this.mode == CaptureMode.CAPTURE && this.openCapture.getValue() != null) {
                composer.startReplaceGroup(-1205139850);
                if (((Boolean) this.detail.getValue()).booleanValue()) {
                    CaptureScreens.InspectionDetailContent(viewModel, composer, 0);
                } else {
                    CaptureScreens.FeedbackContent(viewModel, composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1205131465);
                CaptureScreens.CaptureListScreen(viewModel, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
