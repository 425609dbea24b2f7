/*
 * Imports a picked image or video from a content URI into the media directory, records it as a
 * material of the capture, queues its upload and clears its pending-import prefs entries. The copy
 * goes to a ".part" file that is renamed into place, so the final name appears only once the copy
 * has finished. Prefs entries are removed only after the upload and enqueue calls return, so a
 * throw before then leaves them in place.
 */
package app.capture

import android.net.Uri
import android.webkit.MimeTypeMap
import app.sync.MediaUtils
import java.io.File

class MediaImportJob(
    private val viewModel: CaptureViewModel,
    private val uri: Uri,
    private val mediaName: String,
    private val fallbackCapturedAt: Long,
    private val captureId: String,
) {
    /** Copies a material from content:// URI into the pending-material directory and enqueues it. */
    suspend fun run() {
        val context = viewModel.app
        val prefs = viewModel.prefsFor("pending-media")
        val resolver = context.contentResolver
        val contentType = resolver.getType(uri)
            ?: throw IllegalStateException("无法识别媒体格式")
        // Any other type, such as audio/mpeg, throws IllegalStateException.
        check(contentType.startsWith("image/") || contentType.startsWith("video/"))
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
            ?: throw IllegalStateException("不支持该媒体格式")
        val destination = File(viewModel.getMediaDir(), "$mediaName.$extension")
        destination.parentFile!!.mkdirs()
        val temporary = File(destination.absolutePath + ".part")
        try {
            // A destination left by an earlier run with the same name is reused without copying
            // again.
            if (!destination.exists()) {
                resolver.openInputStream(uri)!!.use { input ->
                    temporary.outputStream().use { output -> input.copyTo(output) }
                }
                if (!temporary.renameTo(destination)) throw IllegalStateException("素材保存失败")
            }
            val kind = if (contentType.startsWith("video/")) "video" else "image"
            // Capture time falls back from file metadata to the provider's date-taken, then to
            // fallbackCapturedAt.
            val capturedAt = MediaUtils.readCaptureTime(destination, kind)
                ?: viewModel.queryDateTaken(uri)
                ?: fallbackCapturedAt
            viewModel.store.uploadMaterial(captureId, destination, kind, capturedAt, "import")
            viewModel.store.enqueueUpload(destination, kind)
            clearCaptureError(viewModel, captureId)
            prefs.edit().remove("item-$mediaName").commit()
            // The shared operation keys are cleared only when they describe this import.
            if (prefs.getString("operation", null) == mediaName) {
                prefs.edit().remove("operation").remove("uri").remove("capture").remove("captured_at").commit()
            }
        } finally {
            // Removes a partial copy after a failure; after a successful rename this file no
            // longer exists.
            temporary.delete()
        }
    }
}
