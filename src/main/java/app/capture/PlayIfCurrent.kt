package app.capture

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AccessibilityManager

/**
 * 执行待处理动作，仅当其目标仍是当前目标且键匹配时执行。
 */
class PlayIfCurrent(
    private val key: String,
    private val hostState: SnackbarHostState,
    private val platformHandle: AccessibilityManager?,
    private val valueHolder: MutableState<PageMessage?>,
    private val keyHolder: MutableState<PageVisit?>,
) {
    suspend fun play(): Unit {
        val value = valueHolder.value ?: return
        val target = value.visit
        // Both the current target and its key must match; otherwise nothing runs and valueHolder
        // is left unchanged.
        if (target == keyHolder.value && target.key == key) {
            playPending(hostState, value.text, platformHandle)
        }
    }
}
