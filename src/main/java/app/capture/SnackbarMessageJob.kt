package app.capture

import androidx.compose.material3.SnackbarHostState

class SnackbarMessageJob(
    private val hostState: SnackbarHostState,
    private val message: String,
) {
    suspend fun send(): Any? {
        // The message is shown in the snackbar and the result is returned untyped.
        return hostState.showSnackbar(message)
    }
}
