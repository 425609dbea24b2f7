package app.capture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * The job that, for each event, finds the input with the same id as down and writes its position to
 * position.
 *
 * It ends by setting finished when the input is lost or already consumed, stopped when it is
 * released.
 */
class DragPollJob(
  private val stopped: Ref.BooleanRef,
  private val finished: Ref.BooleanRef,
  private val position: Ref.LongRef,
  private val offsetSource: () -> Any?,
  private val pastSlop: Ref.BooleanRef,
  private val startPosition: Long,
  private val down: PointerInputChange
) {
  // An extension of the gesture scope: its pointer calls may only run on that scope.
  suspend fun AwaitPointerEventScope.run() {
    while (true) {
      if (stopped.element || finished.element) return
      val entry = awaitPointerEvent(PointerEventPass.Main).changes
        .firstOrNull { it.id == down.id }
      // A lost or already consumed entry ends polling with finished set, which the caller treats
      // as abandoned.
      if (entry == null || entry.isConsumed) {
        finished.element = true
        return
      }

      val offset = (offsetSource.invoke() as Offset).packedValue
      val current = (entry.position + Offset(offset)).packedValue
      position.element = current
      // Once movement passes drag slop, pastSlop stays true for the rest of the loop.
      if ((Offset(current) - Offset(startPosition)).getDistance() > viewConfiguration.touchSlop
      ) {
        pastSlop.element = true
      }
      // Set before consume; the check at the top then exits on release.
      stopped.element = !entry.pressed
      entry.consume()
    }
  }
}
