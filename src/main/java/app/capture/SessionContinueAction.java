/*
 * Click callback: invoke takes the id of the session given at construction, passes it to
 * viewModel.openPage and returns Unit.INSTANCE.
 */
package app.capture;

import app.capture.db.SessionRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Continues a patrol: variant 0 opens the session's page. */
public final class SessionContinueAction implements Function0 {
    public final CaptureViewModel viewModel;
    public final SessionRecord session;
    public final int variant;

    public SessionContinueAction(CaptureViewModel viewModel, SessionRecord session, int variant) {
        this.viewModel = viewModel;
        this.session = session;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The id is read at click time from the SessionRecord held since construction.
        this.viewModel.openPage(this.session.id);
        return Unit.INSTANCE;
    }
}
