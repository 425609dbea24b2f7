package app.capture

import C.PageHost
import O2.FlowUtils
import U.b
import V.CollectionHelpers

/**
 * items が空でなければフローを収集し、その後 items の件数を target に渡す。
 */
class QueueDrainJob(
  private val items: ArrayList<Any>,
  private val target: PageHost
) {
  suspend fun run() {
    // Empty list: the flow is not collected and showPage is not called.
    if (this.items.isEmpty()) return
    val config = b.y(PageHostSelector(this.target, 1))
    FlowUtils.collectWith(config, ListSizeCheckCoroutine(this.items, null))
    this.target.showPage(CollectionHelpers.lastIndex(this.items) + 1)
  }
}
