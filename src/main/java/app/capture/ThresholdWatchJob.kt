package app.capture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.jvm.internal.Ref

/**
 * Follows the position from the first press and tells resultSink whether the vertical move from the
 * start reached the threshold.
 *
 * On release it hands completionSink the opposite of that result. The block for one gesture of
 * awaitEachGesture.
 */
class ThresholdWatchJob(
  private val offsetSource: () -> Any?,
  private val onTap: () -> Any?,
  private val readySource: () -> Any?,
  private val resultSink: (Boolean) -> Any?,
  private val threshold: Float,
  private val completionSink: (Boolean) -> Any?
) : suspend (AwaitPointerEventScope) -> Unit {
  // The pointer calls may only run on the gesture scope as receiver, hence the extension lambda.
  private val gesture: suspend AwaitPointerEventScope.() -> Unit = { run() }

  override suspend fun invoke(scope: AwaitPointerEventScope) = gesture.invoke(scope)

  suspend fun AwaitPointerEventScope.run() {
    val down = awaitFirstDown()
    down.consume()

    val startPosition = (down.position + (offsetSource.invoke() as Offset)).packedValue
    val position = Ref.LongRef().apply { element = startPosition }
    val stopped = Ref.BooleanRef()
    val finished = Ref.BooleanRef()
    val pastSlop = Ref.BooleanRef()
    // completionSink is set back to false only when the watch ends after the ready state.
    var armed = false

    try {
      withTimeoutOrNull(450L) {
        with(DragPollJob(
          stopped = stopped,
          finished = finished,
          position = position,
          offsetSource = offsetSource,
          pastSlop = pastSlop,
          startPosition = startPosition,
          down = down
        )) { run() }
      }

      // The entry was lost or consumed elsewhere, so no callback runs.
      if (finished.element) return
      if (stopped.element) {
        // A release within slop counts as a tap; a release after moving past slop does not.
        if (!pastSlop.element) {
          onTap.invoke()
        }
        return
      }

      // Reaching here means neither flag was set.
      val ready = readySource.invoke() as Boolean
      if (!ready) return
      armed = true

      // Uses the float in the low 32 bits of each packed position: start minus current, so it
      // grows as that coordinate decreases.
      val distance = Float.fromBits((startPosition and 0xFFFFFFFFL).toInt()) -
        Float.fromBits((position.element and 0xFFFFFFFFL).toInt())
      resultSink.invoke(distance >= threshold)

      while (true) {
        val entry = awaitPointerEvent(PointerEventPass.Main).changes
          .firstOrNull { it.id == down.id }
        if (entry == null || entry.isConsumed) break
        position.element = (entry.position + (offsetSource.invoke() as Offset)).packedValue
        val reached = Float.fromBits((startPosition and 0xFFFFFFFFL).toInt()) -
          Float.fromBits((position.element and 0xFFFFFFFFL).toInt()) >= threshold
        resultSink.invoke(reached)
        entry.consume()
        // Clearing armed keeps the finally block from overwriting the completion value just sent.
        if (!entry.pressed) {
          armed = false
          completionSink.invoke(!reached)
          break
        }
      }
    } finally {
      if (armed) {
        completionSink.invoke(false)
      }
      // Runs on every exit, including early returns and exceptions.
      resultSink.invoke(false)
    }
  }
}
