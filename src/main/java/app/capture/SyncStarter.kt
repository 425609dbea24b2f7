package app.capture

/** 触发草稿的后台同步。 */
class SyncStarter(
    private val service: CaptureViewModel,
    private val first: String,
    private val second: String,
) {
    suspend fun start() {
        // Arguments pass through in order; neither is checked here.
        service.store.syncDraftInBackground(first, second)
    }
}
