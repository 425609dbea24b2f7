package app.capture

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AccessibilityManager

/**
 * 执行待处理动作，仅当其目标仍是当前目标且键匹配时执行。
 */
class ShowMessageIfCurrent(
    private val key: String,
    private val hostState: SnackbarHostState,
    private val accessibility: AccessibilityManager?,
    private val messageHolder: MutableState<PageMessage?>,
    private val visitHolder: MutableState<PageVisit?>,
) {
    suspend fun show(): Unit {
        val message = messageHolder.value ?: return
        val target = message.visit
        // Both the current target and its key must match; otherwise nothing runs and messageHolder
        // is left unchanged.
        if (target == visitHolder.value && target.key == key) {
            showInSnackbar(hostState, message.text, accessibility)
        }
    }
}
