/*
 * Holds three click actions for media capture, chosen by variant. Variants 0 and 1 launch the
 * activity for a jpg photo or an mp4 video, using the input built by prepareMediaCapture. If the
 * launch fails, they call finishMediaCapture and complete the pending trace with an error message.
 * Variant 2 switches capture mode, closing or leaving the open capture as needed, and then stores
 * the new mode's name in state. The fields are typed Object because each constructor stores
 * different kinds of values in them.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CaptureAction implements Function0 {
    public final int variant;
    public final Object $context;
    /**
     * Holds the launcher in variants 0 and 1, and the target CaptureMode in variant 2.
     */
    public final Object $mode;
    public final MutableState $photoContinuation;
    public final Object $prefs;
    public final CaptureViewModel $viewModel;

    public CaptureAction(ActivityResultLauncher activityResultLauncher, CaptureViewModel captureViewModel, SharedPreferences sharedPreferences, Context context, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$mode = activityResultLauncher;
        this.$viewModel = captureViewModel;
        this.$prefs = sharedPreferences;
        this.$context = context;
        this.$photoContinuation = mutableState;
    }

    /**
     * Always builds variant 2. The first, second and third states land in $photoContinuation,
     * $prefs and $context, so later casts read them as a Boolean flag, a capture id and the
     * mode-name state.
     */
    public CaptureAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CaptureViewModel captureViewModel, CaptureMode captureMode) {
        this.variant = 2;
        this.$mode = captureMode;
        this.$viewModel = captureViewModel;
        this.$photoContinuation = mutableState;
        this.$prefs = mutableState2;
        this.$context = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$photoContinuation;
        Object prefsArg = this.$prefs;
        Object contextArg = this.$context;
        CaptureViewModel captureViewModel = this.$viewModel;
        switch (i) {
            case 0:
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.$mode;
                Object result = unit;
                try {
                    // prepareMediaCapture runs inside the try, so a throw from it is handled the
                    // same way as a failed launch.
                    launcher.launch(CaptureScreens.prepareMediaCapture(captureViewModel, (SharedPreferences) prefsArg, (Context) contextArg, mutableState, "jpg"));
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (result instanceof Result.Failure) {
                    // The transaction is read before finishMediaCapture receives the same state.
                    // The one completed with the error is therefore the one that was current when
                    // the failure happened.
                    PageTransaction pageTransaction = (PageTransaction) mutableState.getValue();
                    CaptureScreens.finishMediaCapture((SharedPreferences) prefsArg, captureViewModel, mutableState, false, "image");
                    if (pageTransaction != null) {
                        pageTransaction.complete("无法启动系统相机");
                    }
                }
                return unit;
            case 1:
                ActivityResultLauncher launcher2 = (ActivityResultLauncher) this.$mode;
                Object result2 = unit;
                try {
                    launcher2.launch(CaptureScreens.prepareMediaCapture(captureViewModel, (SharedPreferences) prefsArg, (Context) contextArg, mutableState, "mp4"));
                } catch (Throwable th2) {
                    result2 = ResultKt.createFailure(th2);
                }
                if (result2 instanceof Result.Failure) {
                    PageTransaction pageTransaction2 = (PageTransaction) mutableState.getValue();
                    CaptureScreens.finishMediaCapture((SharedPreferences) prefsArg, captureViewModel, mutableState, false, "video");
                    if (pageTransaction2 != null) {
                        pageTransaction2.complete("无法启动系统录像");
                    }
                }
                return unit;
            default:
                CaptureMode captureMode = CaptureMode.CAPTURE;
                CaptureMode captureMode2 = (CaptureMode) this.$mode;
                MutableState mutableState2 = (MutableState) this.$context;
                State state = (State) this.$prefs;
                // Switching to CAPTURE with the flag true closes the open capture and opens home.
                // With the flag false, home opens only when no capture id is held. Switching to
                // any other mode closes a capture only when an id is held. For example, CAPTURE
                // with the flag false and id "c1" changes nothing except the stored mode name.
                if (captureMode2 == captureMode) {
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        captureViewModel.closeCapture();
                        captureViewModel.openHome();
                    } else if (((String) state.getValue()) == null) {
                        captureViewModel.openHome();
                    }
                } else if (((String) state.getValue()) != null) {
                    captureViewModel.closeCapture();
                }
                // The mode is stored by its enum name in every branch, including when no view
                // model call was made.
                mutableState2.setValue(captureMode2.name());
                return unit;
        }
    }
}
