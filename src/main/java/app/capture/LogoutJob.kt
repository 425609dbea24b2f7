package app.capture

class LogoutJob(
    private val repo: CaptureViewModel,
) : suspend (PageTransaction) -> Unit {
    override suspend fun invoke(scope: PageTransaction) {
        // A failed sync of the current draft does not stop the logout.
        runCatching { repo.store.syncCurrentDraft() }

        // Cleared whether or not the draft sync succeeded, before the login screen is shown.
        repo.userId.value = null
        scope.progress("已退出登录")
        repo.app.navigateToLogin()
    }
}
