package app.capture

import app.capture.db.MessageEntity
import androidx.compose.runtime.MutableState
import java.io.File

class ValueRunner(
    private val message: MessageEntity,
    private val state: MutableState<suspend (MessageEntity) -> File>,
) {
    /**
     * Calls whichever loader the state holds at call time, not at construction.
     */
    suspend fun run(): File {
        return state.value(message)
    }
}
