package app.capture

import android.graphics.Bitmap
import java.io.File

internal class LoadMediaPreview(
    private val source: suspend (PageMedia) -> File,
    private val request: PageMedia
) {

    suspend fun load(): Pair<File, Bitmap?> {
        val file = source(request)
        // Only images are decoded; every other media type returns the file with a null bitmap.
        val bitmap = if (request.mediaType == "image") decodeSampledBitmap(file, 2048) else null
        return file to bitmap
    }
}
