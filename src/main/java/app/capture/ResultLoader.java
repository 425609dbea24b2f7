/*
 * A no-argument action with two modes, fixed by which constructor built it. Mode 0 reloads the
 * current capture's JSON from the view model's store. It copies the markdown into the query flow
 * and the snapshot id into the confirm flow. Then it either opens the confirm view with that id
 * or, when confirming is not allowed, completes the task's trace with a fixed message. Mode 1
 * opens a media trace and saves the capture id and time in preferences. It then launches the
 * system photo and video picker, and undoes the preferences and the trace if the launch throws.
 */
package app.capture;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Result;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class ResultLoader implements Function0 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke treats any value other than 0 as
     * mode 1.
     */
    public final int mode;
    public final CaptureViewModel owner;
    public final MutableState result;
    public final Object prefs;
    public final Object task;

    /**
     * Mode 0: prefs holds the confirm-visible flag and task holds the task-id state.
     */
    public ResultLoader(CaptureViewModel captureViewModel, MutableState result, MutableState confirmVisible, MutableState taskId) {
        this.mode = 0;
        this.owner = captureViewModel;
        this.result = result;
        this.prefs = confirmVisible;
        this.task = taskId;
    }

    /**
     * Mode 1: result holds the current trace and task holds the picker launcher.
     */
    public ResultLoader(CaptureViewModel captureViewModel, SharedPreferences prefs, MutableState result, ActivityResultLauncher launcher) {
        this.mode = 1;
        this.owner = captureViewModel;
        this.prefs = prefs;
        this.result = result;
        this.task = launcher;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0: {
                    MutableState confirmVisible = (MutableState) this.prefs;
                    State taskId = (MutableState) this.task;
                    CaptureViewModel viewModel = this.owner;
                    MutableStateFlow captureFlow = viewModel.captureId;
                    MutableStateFlow detail = viewModel.getConfirmSnapshotId();
                    // A null capture id or a missing cache entry leaves jsonObject null. That
                    // clears lastJson, and the steps below then empty the query and set the
                    // snapshot id to null.
                    String curCaptureId = (String) captureFlow.getValue();
                    JSONObject jsonObject = null;
                    // The stored entry is copied through toString, so later edits to lastJson
                    // do not change the store's object.
                    if (curCaptureId != null && (jsonObject = (JSONObject) viewModel.store.cache.get(curCaptureId)) != null) {
                        jsonObject = new JSONObject(jsonObject.toString());
                    }
                    viewModel.lastJson = jsonObject;
                    MutableStateFlow inputText = viewModel.query;
                    JSONObject jsonObject2 = viewModel.lastJson;
                    String optString = jsonObject2 != null ? jsonObject2.optString("content_markdown") : null;
                    // optString returns an empty string for a missing key, so null here arises
                    // only when lastJson is null.
                    if (optString == null) {
                        optString = "";
                    }
                    inputText.getClass();
                    inputText.setValue(optString);
                    JSONObject jsonObject3 = viewModel.lastJson;
                    detail.setValue(jsonObject3 != null ? jsonObject3.optString("snapshot_id") : null);
                    JSONObject jsonObject4 = viewModel.lastJson;
                    // can_confirm defaults to false when absent, so a missing flag takes the else
                    // path.
                    if (jsonObject4 != null && jsonObject4.optBoolean("can_confirm", false)) {
                        String id = (String) detail.getValue();
                        // result receives the snapshot id just written to detail, which is an
                        // empty string if the JSON had no snapshot_id.
                        this.result.setValue(id);
                        confirmVisible.setValue(Boolean.TRUE);
                    } else {
                        String taskId2 = (String) taskId.getValue();
                        // With no task id, a result that cannot be confirmed changes nothing
                        // further here.
                        if (taskId2 != null) {
                            viewModel.traceCapture(taskId2, "page").complete("整理结果尚未就绪，请稍后重试");
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    SharedPreferences preferences = (SharedPreferences) this.prefs;
                    ActivityResultLauncher mediaLauncher = (ActivityResultLauncher) this.task;
                    Unit unit = Unit.INSTANCE;
                    CaptureViewModel viewModel2 = this.owner;
                    MutableStateFlow captureFlow2 = viewModel2.captureId;
                    String curCaptureId2 = (String) captureFlow2.getValue();
                    // trace is null when there is no capture id, and that null is still written to
                    // traceState.
                    PageTransaction trace = curCaptureId2 != null ? viewModel2.traceCapture(curCaptureId2, "media") : null;
                    MutableState traceState = this.result;
                    traceState.setValue(trace);
                    // clear() drops every earlier key before the capture id and the current time
                    // are written, and commit() writes synchronously before the picker is
                    // launched.
                    preferences.edit().clear().putString("capture", (String) captureFlow2.getValue()).putLong("captured_at", System.currentTimeMillis()).commit();
                    Object outcome;
                    try {
                        // Asks the system photo picker for both images and video.
                        mediaLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build());
                        outcome = unit;
                    } catch (Throwable msg) {
                        outcome = ResultKt.createFailure(msg);
                    }
                    if (outcome instanceof Result.Failure) {
                        // On failure, the saved capture keys are cleared, the trace is completed
                        // with a fixed message, and traceState is reset to null.
                        preferences.edit().clear().commit();
                        PageTransaction trace2 = (PageTransaction) traceState.getValue();
                        if (trace2 != null) {
                            trace2.complete("无法启动系统照片和视频选择器");
                        }
                        traceState.setValue(null);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from either mode, checked or not, is passed on unchanged through
            // rethrow, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
