package app.capture

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.runtime.MutableState

/** 处理当前待处理条目；处理完若它仍是待处理项则将其清除。 */
class StaleEntryCleaner(
    private val key: String,
    private val hostState: SnackbarHostState,
    private val platformHandle: ClipboardManager,
    private val tracer: PageStateHolder,
    private val entryHolder: MutableState<PageErrorEvent?>,
    private val targetHolder: MutableState<PageVisit?>,
) {
    suspend fun clean() {
        val entry = entryHolder.value ?: return
        val target = entry.visit
        // Skips when the entry's target is no longer the current target or its key differs.
        if (target != targetHolder.value || target.key != key) return
        playPending(hostState, entry.text, platformHandle)
        val pending = tracer.eventState
        // Cleared only if still the same entry by id, so one queued during playback is kept.
        if (pending.value?.id == entry.id) pending.value = null
    }
}
