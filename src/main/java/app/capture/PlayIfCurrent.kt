package app.capture

import F0.f_2
import R.j2_2
import androidx.compose.runtime.MutableState

/**
 * 执行待处理动作，仅当其目标仍是当前目标且键匹配时执行。
 */
class PlayIfCurrent(
    private val key: String,
    private val hostState: j2_2,
    private val platformHandle: f_2,
    private val valueHolder: MutableState<PendingAction?>,
    private val keyHolder: MutableState<ActionTarget?>,
) {
    suspend fun play(): Unit {
        val value = valueHolder.value ?: return
        val target = value.target
        // Both the current target and its key must match; otherwise nothing runs and valueHolder
        // is left unchanged.
        if (target == keyHolder.value && target.key == key) {
            playPending(hostState, value.content, platformHandle)
        }
    }
}
