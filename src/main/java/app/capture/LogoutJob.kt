package app.capture

class LogoutJob(
    private val viewModel: CaptureViewModel,
) : suspend (PageTransaction) -> Unit {
    override suspend fun invoke(span: PageTransaction) {
        // A failed sync of the current draft does not stop the logout.
        runCatching { viewModel.store.syncCurrentDraft() }

        // Cleared whether or not the draft sync succeeded, before the login screen is shown.
        viewModel.userId.value = null
        span.progress("已退出登录")
        viewModel.app.navigateToLogin()
    }
}
