package app.capture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.LayoutCoordinates

internal class SessionStateSync(
    private val sessionState: MutableState<LayoutCoordinates?>,
    private val accountState: MutableState<String?>,
    private val quotaState: MutableState<Rect?>,
    private val errorState: MutableState<String?>
) {

    suspend fun AwaitPointerEventScope.sync() {
        // Initial pass with requireUnconsumed = false sees the press before children do, even if
        // it was already consumed.
        val status = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val loaded = sessionState.value
        // The press position is mapped through the coordinates only while they are attached.
        val message = if (loaded != null && loaded.isAttached) loaded.localToRoot(status.position) else status.position
        // Also true when quotaState is null. The error is cleared only while an account is set.
        if (accountState.value != null && quotaState.value?.contains(message) != true) {
            errorState.value = null
        }
    }
}
