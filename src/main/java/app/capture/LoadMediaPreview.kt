/*
 * Fetches a message's media file through the supplied source. Image messages also get a
 * downsampled bitmap, and all other types get a null bitmap.
 */
package app.capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.capture.db.MessageEntity
import java.io.File

internal class LoadMediaPreview(
    private val source: suspend (MessageEntity) -> File,
    private val request: MessageEntity
) {

    suspend fun load(): Pair<File, Bitmap?> {
        val file = source(request)
        val bitmap = if (request.type == "image") decodeSampledBitmap(file, 2048) else null
        return file to bitmap
    }
}

/** The image file decoded at a power-of-two sample size that keeps its longer side within maxSide. */
internal fun decodeSampledBitmap(file: File, maxSide: Int): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, bounds)
    var sample = 1
    // The sample doubles until the longer side fits. For a 5000×3000 image with maxSide 2048,
    // 5000/1 and 5000/2=2500 both exceed 2048, and 5000/4=1250 fits, so sample is 4. Unreadable
    // bounds leave outWidth and outHeight at -1, so sample stays 1.
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSide) {
        sample *= 2
    }
    return BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
}
