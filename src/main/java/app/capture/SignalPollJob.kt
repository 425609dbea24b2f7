package app.capture

import A2.Action
import B2.r_2
import B2.u_2
import m0.Position
import y0.EntryIds
import y0.EventPass
import y0.InputScope
import y0.RecentEntry

/**
 * イベントごとに key と同じ ID の入力を探し、その位置を timestamp に書き込むジョブ。
 *
 * 見失うか消費済みなら finished、離されたら stopped を立てて終わる。
 */
class SignalPollJob(
  private val stopped: r_2,
  private val finished: r_2,
  private val timestamp: u_2,
  private val clock: Action,
  private val late: r_2,
  private val startPosition: Long,
  private val key: RecentEntry
) {
  suspend fun run(session: InputScope) {
    while (true) {
      if (stopped.a || finished.a) return
      val entry = session.awaitEvent(EventPass.Main).changes
        .firstOrNull { EntryIds.same(it.id, key.id) }
      // A lost or already consumed entry ends polling with finished set, which the caller treats
      // as abandoned.
      if (entry == null || entry.isConsumed()) {
        finished.a = true
        return
      }

      val now = (clock.invoke() as Position).packed
      val delta = Position.shift(entry.position, now)
      timestamp.a = delta
      // Once movement passes drag slop, late stays true for the rest of the loop.
      if (Position.distance(
          Position.difference(delta, startPosition)
        ) > session.settings().dragSlop()
      ) {
        late.a = true
      }
      // Set before consume; the check at the top then exits on release.
      stopped.a = !entry.pressed
      entry.consume()
    }
  }
}
