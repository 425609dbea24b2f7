package app.capture

import app.capture.db.MessageEntity
import androidx.compose.runtime.MutableState
import java.io.File

class MediaFileCall(
    private val message: MessageEntity,
    private val loaderState: MutableState<suspend (MessageEntity) -> File>,
) {
    /**
     * Calls whichever loader loaderState holds at call time, not at construction.
     */
    suspend fun run(): File {
        return loaderState.value(message)
    }
}
