/*
 * Finalizes a capture. A video is first probed for a duration, and one without a readable duration
 * is deleted with its capture-results entry and reported as a warning. Any other capture is
 * uploaded as material, queued for upload and has its capture error cleared, and its
 * capture-results entry is then removed.
 */
package app.capture

import android.media.MediaMetadataRetriever
import java.io.File

internal class CaptureFinisher(
    private val mediaType: String,
    private val file: File,
    private val viewModel: CaptureViewModel,
    private val captureId: String,
    private val capturedAt: Long,
    private val origin: String
) {

    suspend fun finish(transaction: PageTransaction) {
        if (mediaType == "video") {
            // A video without a readable duration is treated as an unfinished recording.
            val retriever = MediaMetadataRetriever()
            // readable is the duration in milliseconds, or null when the key is absent or not a
            // number. If setDataSource throws, the retriever is still released and the exception
            // leaves finish.
            val readable = try {
                retriever.setDataSource(file.absolutePath)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull()
            } finally {
                retriever.release()
            }
            if (readable == null) {
                file.delete()
                viewModel.prefsFor("capture-results").edit()
                    .remove(file.absolutePath)
                    .commit()
                transaction.warn("录制未完成，视频不可读，请重新拍摄")
                return
            }
        }
        // The capture-results entry is removed only after both store calls return, so a failure
        // here leaves it in place.
        viewModel.store.uploadMaterial(captureId, file, mediaType, capturedAt, origin)
        viewModel.store.enqueueUpload(file, mediaType)
        clearCaptureError(viewModel, captureId)
        viewModel.prefsFor("capture-results").edit().remove(file.absolutePath).commit()
    }
}
