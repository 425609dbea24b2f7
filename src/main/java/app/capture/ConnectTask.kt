/*
 * Bootstraps the store session, logs success, and clears the checking-connection flag whether or
 * not bootstrapping throws.
 */
package app.capture

class ConnectTask(
    private val viewModel: CaptureViewModel,
) {
    suspend fun run(logger: PageTransaction) {
        val checking = viewModel.checkingConnection
        try {
            viewModel.store.bootstrapSession()
            logger.progress("连接成功")
        } finally {
            checking.value = false
        }
    }
}
