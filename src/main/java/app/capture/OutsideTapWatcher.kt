package app.capture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.LayoutCoordinates

internal class OutsideTapWatcher(
    private val coordinatesState: MutableState<LayoutCoordinates?>,
    private val accountState: MutableState<String?>,
    private val boundsState: MutableState<Rect?>,
    private val errorState: MutableState<String?>
) {

    suspend fun AwaitPointerEventScope.watch() {
        // Initial pass with requireUnconsumed = false sees the press before children do, even if
        // it was already consumed.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val loaded = coordinatesState.value
        // The press position is mapped through the coordinates only while they are attached.
        val position = if (loaded != null && loaded.isAttached) loaded.localToRoot(down.position) else down.position
        // Also true when boundsState is null. The error is cleared only while an account is set.
        if (accountState.value != null && boundsState.value?.contains(position) != true) {
            errorState.value = null
        }
    }
}
