package app.capture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer input of the zoomable token-help image: a double tap toggles the zoom through
 * ZoomGraphicsBlock of the given kind (scale and packed pan offset states).
 */
class TouchInputHandler(
    private val scale: MutableFloatState,
    private val offset: MutableState<Any?>,
    private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val toggle = ZoomGraphicsBlock(scale, offset, kind)
        detectTapGestures(onDoubleTap = { toggle.invoke(it) })
    }
}
