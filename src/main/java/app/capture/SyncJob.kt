package app.capture

import app.sync.SyncJobRunner

class SyncJob(
    private val viewModel: CaptureViewModel,
) {
    /** Syncs sessions and drafts, restores the session binding, then updates the token state and runs the sync service. */
    suspend fun run() {
        // Runs before the user check, so it runs even with no signed-in user.
        viewModel.store.autoSubmitLeaveRecords()
        // With no signed-in user there is nothing to sync; only the session binding is restored.
        if (viewModel.session.currentUser() == null) {
            viewModel.store.restoreSession()
            return
        }
        try {
            viewModel.store.syncSessions()
            viewModel.store.syncAllDrafts()
        } finally {
            // The binding is restored even if a sync throws. The token update and the sync
            // service are then skipped.
            viewModel.store.restoreSession()
        }
        viewModel.tokenConfigured.value = viewModel.store.isTokenConfigured()
        SyncJobRunner()(viewModel.app)
    }
}
