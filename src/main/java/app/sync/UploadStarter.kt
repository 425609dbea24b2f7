/*
 * Starts the upload foreground service, uploads one media file for a draft, then always asks for
 * the service to stop.
 */
package app.sync

import android.content.Context
import android.content.Intent
import com.dornetec.test.data.UploadForegroundService
import java.io.File

internal suspend fun startUploadService(
    context: Context,
    uploader: DraftSyncer,
    file: File,
    draftId: String
) {
    // A failure to start the service is swallowed, so the upload still runs.
    runCatching {
        UploadForegroundService.stopRequested = false
        val service = Intent(context, UploadForegroundService::class.java)
        context.startForegroundService(service)
    }
    try {
        runCatching { uploader.uploadMediaFile(file, draftId) }
    } finally {
        runCatching { MediaUtils.stopUploadService(context) }
    }
}
