package app.sync

import app.http.CockpitAuthClient
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

// Downloads into a ".part" file next to the target and moves it into place once complete.
internal suspend fun CockpitAuthClient.downloadPackageWithRetry(target: File, expectedSha256: String?, onProgress: (Long, Long) -> Unit) {
        // Writing to ".part" keeps an incomplete file from ever sitting at the target path.
        val partial = File("${target.absolutePath}.part")
        partial.parentFile!!.mkdirs()
        var attempt = 0
        try {
            while (true) {
                try {
                    downloadPackage(partial, expectedSha256, onProgress)
                    // A failed rename is not an IOException, so the partial file is deleted and
                    // the download retried from scratch.
                    if (!partial.renameTo(target)) throw IllegalStateException("安装包保存失败")
                    return
                } catch (cause: CancellationException) {
                    // Cancellation skips retries and keeps the partial file.
                    throw cause
                } catch (cause: Exception) {
                    // An interrupted transfer keeps the partial file; other failures start over.
                    if (cause !is IOException) partial.delete()
                    // Total tries are RETRY_DELAYS_MS.size + 1; three delays give four attempts.
                    if (attempt >= retryDelays.size) throw cause
                    delay(retryDelays[attempt])
                    attempt += 1
                }
            }
        } finally {
            // Reset on success, failure and cancellation alike.
            downloadState = ""
        }
    }
