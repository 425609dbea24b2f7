/*
 * Triggers the store's background sync for one draft, passing the given reason.
 */
package app.capture

/** 触发草稿的后台同步。 */
class SyncStarter(
    private val viewModel: CaptureViewModel,
    private val captureId: String,
    private val reason: String,
) {
    suspend fun start() {
        viewModel.store.syncDraftInBackground(captureId, reason)
    }
}
