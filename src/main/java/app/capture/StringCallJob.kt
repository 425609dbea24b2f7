package app.capture

class StringCallJob(
    private val query: String,
    private val repo: CaptureViewModel,
) {
    /**
     * Passes query straight to closeSession; nothing else is touched.
     */
    suspend fun run() {
        repo.store.closeSession(query)
    }
}
