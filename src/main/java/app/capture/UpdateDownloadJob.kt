package app.capture

import app.sync.UpdateInfo
import com.dornetec.test.data.UpdateDownloadService
import java.io.File
import java.util.concurrent.CancellationException

class UpdateDownloadJob(
    private val repo: CaptureViewModel,
    private val request: UpdateInfo,
    private val file: File,
) {
    /** Runs the download; installation starts automatically after the file is stored. */
    suspend fun run() {
        try {
            // The base URL is set on the shared api before the download, so downloadFile resolves
            // downloadPath against this update's host.
            repo.store.api.baseUrl = request.baseUrl
            repo.store.api.downloadFile(file, request.downloadPath) { downloaded, total ->
                repo.downloadProgress.value = total?.let { "下载更新… ${downloaded * 100 / it}%" }
                    ?: "下载更新…"
            }
            repo.installApk(file)
        } catch (err: CancellationException) {
            // Rethrown so that cancellation still stops the coroutine and is not logged as a
            // failed update.
            throw err
        } catch (err: Exception) {
            TraceLogger.forTag(repo.tracer, "update").fail(err)
        } finally {
            // Cleared on success, failure and cancellation alike.
            repo.downloadProgress.value = null
            UpdateDownloadService.dispatch(repo.app)
        }
    }

}
