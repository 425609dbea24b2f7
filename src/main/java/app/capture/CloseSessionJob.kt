package app.capture

class CloseSessionJob(
    private val sessionId: String,
    private val viewModel: CaptureViewModel,
) : suspend (PageTransaction) -> Unit {
    /**
     * Passes sessionId straight to closeSession; nothing else is touched.
     */
    override suspend fun invoke(span: PageTransaction) {
        viewModel.store.closeSession(sessionId)
    }
}
