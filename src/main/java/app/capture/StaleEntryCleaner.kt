/*
 * Shows a pending page error in a snackbar, then clears it from the tracer's event state. This
 * happens only if the entry still targets the current visit and this key. showInSnackbar bounds
 * the display time by the accessibility-recommended timeout.
 */
package app.capture

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.coroutines.withTimeoutOrNull

/** 处理当前待处理条目；处理完若它仍是待处理项则将其清除。 */
class StaleEntryCleaner(
    private val key: String,
    private val hostState: SnackbarHostState,
    private val accessibility: AccessibilityManager?,
    private val tracer: PageStateHolder,
    private val entryHolder: MutableState<PageErrorEvent?>,
    private val targetHolder: MutableState<PageVisit?>,
) {
    suspend fun clean() {
        val entry = entryHolder.value ?: return
        val target = entry.visit
        // An entry aimed at an older visit or another key is left pending and untouched.
        if (target != targetHolder.value || target.key != key) return
        showInSnackbar(hostState, entry.text, accessibility)
        val pending = tracer.eventState
        // Clears by id match, because a newer event may have arrived while the snackbar was up;
        // that newer one is kept.
        if (pending.value?.id == entry.id) pending.value = null
    }
}

/**
 * Shows the entry's text in the snackbar for the time the accessibility settings recommend for a
 * text-only notice, then takes it down.
 */
internal suspend fun showInSnackbar(hostState: SnackbarHostState, text: String, accessibility: AccessibilityManager?) {
    // Without an accessibility manager the time is a fixed 4000 ms; otherwise the system may
    // lengthen it.
    val shownFor = accessibility?.calculateRecommendedTimeoutMillis(4_000L, containsIcons = false, containsText = true) ?: 4_000L
    // Indefinite duration plus withTimeoutOrNull: on timeout showSnackbar is cancelled, which
    // dismisses it, and null is returned instead of throwing.
    withTimeoutOrNull(shownFor) { hostState.showSnackbar(text, duration = SnackbarDuration.Indefinite) }
}
