package app.capture

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * Unless items is empty, collects the flow, then hands the number of items to listState.
 */
class ScrollToEndJob(
  private val items: ArrayList<Any>,
  private val listState: LazyListState
) {
  suspend fun run() {
    // Empty list: the flow is not collected and no scroll happens.
    if (this.items.isEmpty()) return
    val itemCounts = snapshotFlow { this.listState.layoutInfo.totalItemsCount }
    @Suppress("UNCHECKED_CAST")
    itemCounts.first(ListSizeCheckCoroutine(this.items, null) as suspend (Int) -> Boolean)
    this.listState.scrollToItem(this.items.lastIndex + 1)
  }
}
