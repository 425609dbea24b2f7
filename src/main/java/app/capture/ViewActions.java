/*
 * No-argument UI actions on a CaptureViewModel, picked by kind, each working with the one state.
 * They cover confirming the current capture, sending text, closing a capture, starting a patrol,
 * deleting a patrol, logging out and clearing the cache. Most of them set or clear the state and
 * then call the view model or launch a named task through launchTask. The two-argument constructor
 * fixes kind to 5.
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

public final class ViewActions implements Function0 {
  public final int kind;
  public final CaptureViewModel viewModel;
  public final MutableState state;

  public ViewActions(int i, MutableState mutableState, CaptureViewModel captureViewModel) {
    this.kind = i;
    this.viewModel = captureViewModel;
    this.state = mutableState;
  }

  public ViewActions(MutableState mutableState, CaptureViewModel captureViewModel) {
    this.kind = 5;
    this.state = mutableState;
    this.viewModel = captureViewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.state.setValue(Boolean.FALSE);
        CaptureViewModel captureViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = captureViewModel.getSubmittedId();
        String currentId = (String) captureViewModel.captureId.getValue();
        // Confirmation needs a current capture id and a last JSON, and it runs only while
        // submittedId is still null. Because submittedId is set to the id before the task starts,
        // a second call does nothing.
        if (currentId == null) {
          return Unit.INSTANCE;
        }
        JSONObject jSONObject = captureViewModel.lastJson;
        if (jSONObject == null || mutableStateFlow.getValue() != null) {
          return Unit.INSTANCE;
        }
        mutableStateFlow.setValue(currentId);
        MutableStateFlow mutableStateFlow2 = captureViewModel.getCurrentUpload();
        mutableStateFlow2.getClass();
        // currentUpload gets the same id, so both flows name the capture being confirmed.
        mutableStateFlow2.setValue(currentId);
        CaptureViewModel.launchTask(captureViewModel, "confirm", null, null, new SubmitConfirmationJob(captureViewModel, currentId, jSONObject), 6);
        return Unit.INSTANCE;
      case 1:
        MutableState mutableState = this.state;
        String text = (String) mutableState.getValue();
        // ResetValueAction gets the text that was sent and the state. Kinds 1 and 3 differ only in
        // the kind passed to it, 0 or 1.
        ResetValueAction resetValueAction = new ResetValueAction(text, this.state, 0);
        this.viewModel.sendText(text, resetValueAction);
        break;
      case 2:
        this.viewModel.closeCapture();
        this.state.setValue("SESSIONS");
        break;
      case 3:
        MutableState mutableState2 = this.state;
        String text2 = (String) mutableState2.getValue();
        ResetValueAction resetValueAction2 = new ResetValueAction(text2, this.state, 1);
        this.viewModel.sendText(text2, resetValueAction2);
        break;
      case 4:
        this.state.setValue(Boolean.FALSE);
        this.viewModel.startPatrol(null);
        break;
      case 5:
        // With no patrol id held nothing happens, and this kind never clears the state.
        String patrolId = (String) this.state.getValue();
        if (patrolId == null) {
          return Unit.INSTANCE;
        }
        CaptureViewModel captureViewModel2 = this.viewModel;
        CaptureViewModel.launchTask(captureViewModel2, "delete_patrol", null, null, new DeletePatrolJob(patrolId, captureViewModel2), 6);
        return Unit.INSTANCE;
      case 6:
        this.state.setValue(null);
        CaptureViewModel captureViewModel3 = this.viewModel;
        CaptureViewModel.launchTask(captureViewModel3, "logout", null, null, new LogoutJob(captureViewModel3), 6);
        break;
      default:
        this.state.setValue(null);
        CaptureViewModel captureViewModel4 = this.viewModel;
        MutableStateFlow mutableStateFlow3 = captureViewModel4.getCleaningCache();
        // cleaningCache is set to TRUE before the cleanup task launches, so a second press while it
        // is TRUE launches nothing. The state is cleared either way.
        if (!((Boolean) mutableStateFlow3.getValue()).booleanValue()) {
          mutableStateFlow3.setValue(Boolean.TRUE);
          CaptureViewModel.launchTask(captureViewModel4, "cache", null, null, new CacheCleanupTask(captureViewModel4, null), 6);
          return Unit.INSTANCE;
        }
        break;
    }
    return Unit.INSTANCE;
  }
}
