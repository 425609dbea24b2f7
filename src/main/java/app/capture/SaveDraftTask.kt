package app.capture

/**
 * The "reconcile" job of the capture page: the text given for the capture is kept as its draft
 * and, when asked to, the capture is then synced with the server.
 */
class SaveDraftTask(
    private val viewModel: CaptureViewModel,
    private val captureId: String,
    private val sync: Boolean,
    private val text: String,
) : suspend (PageTransaction) -> Unit {
    override suspend fun invoke(span: PageTransaction) {
        viewModel.store.saveDraft(captureId, text)
        if (sync) viewModel.store.syncDraft(captureId)
    }
}
