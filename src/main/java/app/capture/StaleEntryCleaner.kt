package app.capture

import F0.f_2
import R.j2_2
import androidx.compose.runtime.MutableState

/** 处理当前待处理条目；处理完若它仍是待处理项则将其清除。 */
class StaleEntryCleaner(
    private val key: String,
    private val hostState: j2_2,
    private val platformHandle: f_2,
    private val tracer: Tracer,
    private val entryHolder: MutableState<PendingNotice?>,
    private val targetHolder: MutableState<ActionTarget?>,
) {
    suspend fun clean() {
        val entry = entryHolder.value ?: return
        val target = entry.target
        // Skips when the entry's target is no longer the current target or its key differs.
        if (target != targetHolder.value || target.key != key) return
        playPending(hostState, entry.content, platformHandle)
        val pending = tracer.pendingEntry
        // Cleared only if still the same entry by id, so one queued during playback is kept.
        if (pending.value?.id == entry.id) pending.value = null
    }
}
