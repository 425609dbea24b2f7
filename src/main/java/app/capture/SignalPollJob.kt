package app.capture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * イベントごとに key と同じ ID の入力を探し、その位置を timestamp に書き込むジョブ。
 *
 * 見失うか消費済みなら finished、離されたら stopped を立てて終わる。
 */
class SignalPollJob(
  private val stopped: Ref.BooleanRef,
  private val finished: Ref.BooleanRef,
  private val timestamp: Ref.LongRef,
  private val clock: () -> Any?,
  private val late: Ref.BooleanRef,
  private val startPosition: Long,
  private val key: PointerInputChange
) {
  // An extension of the gesture scope: its pointer calls may only run on that scope.
  suspend fun AwaitPointerEventScope.run() {
    while (true) {
      if (stopped.element || finished.element) return
      val entry = awaitPointerEvent(PointerEventPass.Main).changes
        .firstOrNull { it.id == key.id }
      // A lost or already consumed entry ends polling with finished set, which the caller treats
      // as abandoned.
      if (entry == null || entry.isConsumed) {
        finished.element = true
        return
      }

      val now = (clock.invoke() as Offset).packedValue
      val delta = (entry.position + Offset(now)).packedValue
      timestamp.element = delta
      // Once movement passes drag slop, late stays true for the rest of the loop.
      if ((Offset(delta) - Offset(startPosition)).getDistance() > viewConfiguration.touchSlop
      ) {
        late.element = true
      }
      // Set before consume; the check at the top then exits on release.
      stopped.element = !entry.pressed
      entry.consume()
    }
  }
}
