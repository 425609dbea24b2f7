package app.capture

/**
 * 保存 Bug 平台 Token：保存后以该账号身份发布，并提示用户。
 */
class BugTokenSaver(
    private val token: String,
    private val viewModel: CaptureViewModel,
) {
    suspend fun save(logger: PageTransaction) {
        // busy clears in finally even if saving fails; the configured flag (tokenConfigured) is set only
        // after a successful save.
        val busy = viewModel.busy
        try {
            viewModel.store.saveBugToken(token)
            viewModel.tokenConfigured.value = true
            logger.complete("Bug 平台 Token 已保存，将以该账号身份发布")
        } finally {
            busy.value = false
        }
    }
}
