/*
 * Two actions over one session dialog state, chosen by which constructor built the object. Variant
 * 0 answers the start-session choice. Variant 1 launches a resolution change through launchTask
 * and then clears the dialog.
 */
package app.capture;

import androidx.compose.runtime.MutableState;

import app.capture.db.SessionRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAction implements Function0 {
    public final int variant;
    public final MutableState $sessionDialog$delegate;
    public final CaptureViewModel $viewModel;
    public final String $option;

    /**
     * The argument order tells the constructors apart: String before view model gives variant 0,
     * and the reverse order gives variant 1.
     */
    public SessionAction(String str, CaptureViewModel captureViewModel, MutableState mutableState) {
        this.variant = 0;
        this.$option = str;
        this.$viewModel = captureViewModel;
        this.$sessionDialog$delegate = mutableState;
    }

    public SessionAction(CaptureViewModel captureViewModel, String str, MutableState mutableState) {
        this.variant = 1;
        this.$viewModel = captureViewModel;
        this.$option = str;
        this.$sessionDialog$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CaptureViewModel captureViewModel = this.$viewModel;
        MutableState mutableState = this.$sessionDialog$delegate;
        switch (i) {
            case 0:
                // Close the dialog first, whatever the choice. "new" starts fresh through
                // startPatrol(null). Any other option resumes the current session, and does
                // nothing when there is no record or it has no id.
                mutableState.setValue(null);
                boolean isNew = this.$option.equals("new");
                if (isNew) {
                    captureViewModel.startPatrol(null);
                } else {
                    SessionRecord sessionRecord = (SessionRecord) captureViewModel.getActiveProject().getValue();
                    if (sessionRecord != null && (str = sessionRecord.id) != null) {
                        // CloseSessionJob gets the id read at this moment, so a later change of
                        // the active project does not alter which session this job targets.
                        CaptureViewModel.launchTask(captureViewModel, "session", null, null, new CloseSessionJob(str, captureViewModel), 6);
                    }
                }
                return unit;
            default:
                String str2 = this.$option;
                // Throws on a null option before any task is launched or the dialog is cleared.
                Intrinsics.checkNotNullParameter(str2, "resolution");
                CaptureViewModel.launchTask(captureViewModel, "resolution", null, null, new ResolutionSelector(str2, captureViewModel, null), 6);
                // Unlike variant 0, the dialog is cleared only after the task is queued, so a
                // throw from launchTask leaves it open.
                mutableState.setValue(null);
                return unit;
        }
    }
}
