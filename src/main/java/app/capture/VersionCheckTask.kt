/*
 * Asks the store for an update, stores the version in updateInfo when its code exceeds 26 and
 * clears it otherwise, logging only when logging is enabled.
 */
package app.capture

import java.util.concurrent.CancellationException

class VersionCheckTask(
    private val viewModel: CaptureViewModel,
    private val logEnabled: Boolean,
    private val logger: PageTransaction,
) {
    suspend fun run() {
        val updateInfo = viewModel.updateInfo
        val checking = viewModel.updateRequested
        try {
            try {
                val version = viewModel.store.checkForUpdate()
                if (version != null && version.versionCode > 26) {
                    updateInfo.value = version
                    if (logEnabled) logger.progress("发现新版本 ${version.versionName}")
                } else {
                    updateInfo.value = null
                    if (logEnabled) logger.progress("已是最新版本")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (error: Exception) {
                // Other failures are logged but leave updateInfo unchanged.
                if (logEnabled) logger.fail(error)
            }
        } finally {
            // The update-requested flag is reset however the check ends, including on
            // cancellation.
            checking.value = false
        }
    }
}
