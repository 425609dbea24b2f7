package app.capture

import app.sync.SyncJobRunner

class SyncJob(
    private val repo: CaptureViewModel,
) {
    /** Syncs sessions and drafts, restores the session binding, then updates the editing state and runs the sync service. */
    suspend fun run() {
        // Runs before the user check, so it runs even with no signed-in user.
        repo.store.autoSubmitLeaveRecords()
        // With no signed-in user there is nothing to sync; only the session binding is restored.
        if (repo.session.currentUser() == null) {
            repo.store.restoreSession()
            return
        }
        try {
            repo.store.syncSessions()
            repo.store.syncAllDrafts()
        } finally {
            // The binding is restored even if a sync throws. The editing update and the sync
            // service are then skipped.
            repo.store.restoreSession()
        }
        repo.editing.value = repo.store.isTokenConfigured()
        SyncJobRunner()(repo.app)
    }
}
