package app.capture

import A2.Action
import L2.z_2
import U.X_2
import a.FlowUtils
import kotlin.math.ln

/**
 * レベル表示を更新し続けるジョブ。
 *
 * 100ms ごとに経過秒、対数で正規化したレベル、フェード値を更新する。
 */
class LevelMeterJob(
  private val startTime: Long,
  private val elapsedMeter: U.ElapsedMeter,
  private val levelSource: X_2,
  private val levelMeter: U.FloatMeter,
  private val fadeMeter: U.FloatMeter
) {
  suspend fun run() {
    while (true) {
      // Clamped so a start time ahead of the clock reads as 0 seconds.
      val elapsedSec = (System.currentTimeMillis() - startTime)
        .coerceAtLeast(0L) / 1000L
      elapsedMeter.set(elapsedSec)

      val input = ((levelSource.value as Action).invoke() as Number).toInt()
      // Input is clamped to 0..32767, so the log ratio maps 0 to 0 and 32767 to 1; e.g. 180 gives
      // ln(181)/ln(32768) ≈ 0.5.
      val normalized = ln(
        1f + FlowUtils.clampInt(input, 0, 32767).toFloat()
      ) / ln(32768f)
      levelMeter.set(FlowUtils.clampFloat(normalized, 0f, 1f))
      fadeMeter.set(fadeMeter.get() + 0.55f)
      z_2.h(100L)
    }
  }
}
