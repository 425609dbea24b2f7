package app.capture

import androidx.compose.material3.SnackbarHostState

class RequestSender(
    private val service: SnackbarHostState,
    private val payload: String,
) {
    suspend fun send(): Any? {
        // The payload is shown as the snackbar's message and the result is returned untyped.
        return service.showSnackbar(payload)
    }
}
