/*
 * Reacts to lifecycle events and asks the view model to refresh on resume, but only when a current
 * token is set, that token is in the known token set, and no pending token is waiting.
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Set;

public final class ResumeObserver implements LifecycleEventObserver {
    public final MutableState tokenState;
    public final CaptureViewModel viewModel;
    public final MutableState tokens;
    public final MutableState pendingToken;

    public ResumeObserver(CaptureViewModel captureViewModel, MutableState tokenState, MutableState tokens, MutableState pendingToken) {
        this.viewModel = captureViewModel;
        this.tokenState = tokenState;
        this.tokens = tokens;
        this.pendingToken = pendingToken;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event is ignored; all three checks below must pass, so a null token, a token
        // missing from the set, or a non-null pending token each skip the refresh.
        if (event == Lifecycle.Event.ON_RESUME) {
            String value = (String) tokenState.getValue();
            if (value != null) {
                Set set = (Set) tokens.getValue();
                if (set.contains(value)) {
                    String value2 = (String) pendingToken.getValue();
                    if (value2 == null) {
                        viewModel.refresh();
                    }
                }
            }
        }
    }
}
