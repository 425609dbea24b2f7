package app.capture

import app.sync.UpdateInfo
import com.dornetec.test.data.UpdateDownloadService
import java.io.File
import java.util.concurrent.CancellationException

class UpdateDownloadJob(
    private val viewModel: CaptureViewModel,
    private val info: UpdateInfo,
    private val file: File,
) {
    /** Runs the download; installation starts automatically after the file is stored. */
    suspend fun run() {
        try {
            // Progress is (bytes done, total), as the settings screen reads it; ActionHandler 3
            // also shows it in the progress notification.
            viewModel.store.download(info.downloadUrl, file) { downloaded, total ->
                ActionHandler(viewModel, 3).invoke(downloaded, total)
            }
            viewModel.installApk(file)
        } catch (err: CancellationException) {
            // Rethrown so that cancellation still stops the coroutine and is not logged as a
            // failed update.
            throw err
        } catch (err: Exception) {
            viewModel.tracer.span("update").fail(err)
        } finally {
            // Cleared on success, failure and cancellation alike.
            viewModel.downloadProgress.value = null
            UpdateDownloadService.dispatch(viewModel.app)
        }
    }

}
