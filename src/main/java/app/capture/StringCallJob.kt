package app.capture

class StringCallJob(
    private val query: String,
    private val repo: CaptureViewModel,
) : suspend (PageTransaction) -> Unit {
    /**
     * Passes query straight to closeSession; nothing else is touched.
     */
    override suspend fun invoke(span: PageTransaction) {
        repo.store.closeSession(query)
    }
}
