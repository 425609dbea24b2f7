/*
 * Drives a message's preview state. It clears the file, bitmap and error states, runs
 * LoadMediaPreview on the IO dispatcher, and then publishes the loaded file and bitmap or a fixed
 * error message.
 */
package app.capture

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.capture.db.MessageEntity
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaLoader(
    private val fileState: MutableState<File?>,
    private val bitmapState: MutableState<Bitmap?>,
    private val errorState: MutableState<String?>,
    private val source: suspend (MessageEntity) -> File,
    private val request: MessageEntity
) {

    suspend fun load() {
        fileState.value = null
        bitmapState.value = null
        errorState.value = null
        try {
            val loaded = withContext(Dispatchers.IO) {
                LoadMediaPreview(source, request).load()
            }
            bitmapState.value = loaded.second
            fileState.value = loaded.first
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            errorState.value = "无法打开素材，请检查文件或网络后重试"
        }
    }
}
