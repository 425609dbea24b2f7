package app.capture

/** The "token" job of the settings screen: whether the user has a Bug-platform token (tokenConfigured). */
class TokenLoadTask(private val viewModel: CaptureViewModel) : suspend (PageTransaction) -> Unit {
    override suspend fun invoke(span: PageTransaction) {
        viewModel.tokenConfigured.value = viewModel.store.isTokenConfigured()
    }
}
