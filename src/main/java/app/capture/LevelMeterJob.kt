package app.capture

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.math.ln

/**
 * The job that keeps the level display up to date.
 *
 * Every 100 ms it updates the elapsed seconds, the log-normalised level and the fade value.
 */
class LevelMeterJob(
  private val startTime: Long,
  private val elapsedMeter: MutableLongState,
  private val levelSource: MutableState<*>,
  private val levelMeter: MutableFloatState,
  private val fadeMeter: MutableFloatState
) {
  suspend fun run() {
    while (true) {
      // Clamped so a start time ahead of the clock reads as 0 seconds.
      val elapsedSec = (System.currentTimeMillis() - startTime)
        .coerceAtLeast(0L) / 1000L
      elapsedMeter.longValue = elapsedSec

      val input = ((levelSource.value as () -> Any?).invoke() as Number).toInt()
      // Input is clamped to 0..32767, so the log ratio maps 0 to 0 and 32767 to 1; e.g. 180 gives
      // ln(181)/ln(32768) ≈ 0.5.
      val normalized = ln(
        1f + input.coerceIn(0, 32767).toFloat()
      ) / ln(32768f)
      levelMeter.floatValue = normalized.coerceIn(0f, 1f)
      fadeMeter.floatValue = fadeMeter.floatValue + 0.55f
      delay(100L)
    }
  }
}
