package app.capture

import A2.Action
import A2.ComposeCallback
import B2.r_2
import B2.u_2
import m0.Position
import x.FirstDown
import y0.EntryIds
import y0.EventPass
import y0.InputScope

/**
 * 最初の押下から位置を追い、開始位置からの縦方向の移動がしきい値に届いたかを resultSink に流す。
 *
 * 離されたときは completionSink に結果の逆を渡す。
 */
class ThresholdWatchJob(
  private val clock: Action,
  private val onExpired: Action,
  private val readySource: Action,
  private val resultSink: ComposeCallback,
  private val threshold: Float,
  private val completionSink: ComposeCallback
) {
  suspend fun run(scope: InputScope) {
    val key = FirstDown.await(scope, 3)
    key.consume()

    val startPosition = Position.shift(key.position, (clock.invoke() as Position).packed)
    val timestamp = u_2().apply { a = startPosition }
    val stopped = r_2()
    val finished = r_2()
    val late = r_2()
    // 準備完了後の監視中に抜けたときだけ completionSink を false に戻す
    var armed = false

    try {
      scope.runWithTimeout(450L) {
        SignalPollJob(
          stopped = stopped,
          finished = finished,
          timestamp = timestamp,
          clock = clock,
          late = late,
          startPosition = startPosition,
          key = key
        ).run(this)
      }

      // The entry was lost or consumed elsewhere, so no callback runs.
      if (finished.a) return
      if (stopped.a) {
        // A release within slop counts as expiry; a release after moving past slop does not.
        if (!late.a) {
          onExpired.invoke()
        }
        return
      }

      // Reaching here means neither flag was set.
      val ready = readySource.invoke() as Boolean
      if (!ready) return
      armed = true

      // Uses the float in the low 32 bits of each packed position: start minus current, so it
      // grows as that coordinate decreases.
      val duration = Float.fromBits((startPosition and 0xFFFFFFFFL).toInt()) -
        Float.fromBits((timestamp.a and 0xFFFFFFFFL).toInt())
      resultSink.invoke(duration >= threshold)

      while (true) {
        val entry = scope.awaitEvent(EventPass.Main).changes
          .firstOrNull { EntryIds.same(it.id, key.id) }
        if (entry == null || entry.isConsumed()) break
        timestamp.a = Position.shift(entry.position, (clock.invoke() as Position).packed)
        val reached = Float.fromBits((startPosition and 0xFFFFFFFFL).toInt()) -
          Float.fromBits((timestamp.a and 0xFFFFFFFFL).toInt()) >= threshold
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
