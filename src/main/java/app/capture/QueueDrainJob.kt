package app.capture

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * items が空でなければフローを収集し、その後 items の件数を target に渡す。
 */
class QueueDrainJob(
  private val items: ArrayList<Any>,
  private val target: LazyListState
) {
  suspend fun run() {
    // Empty list: the flow is not collected and no scroll happens.
    if (this.items.isEmpty()) return
    val config = snapshotFlow { this.target.layoutInfo.totalItemsCount }
    @Suppress("UNCHECKED_CAST")
    config.first(ListSizeCheckCoroutine(this.items, null) as suspend (Int) -> Boolean)
    this.target.scrollToItem(this.items.lastIndex + 1)
  }
}
