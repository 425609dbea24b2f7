// Stand-in for the Kotlin-mangled members of compose ui's DrawScope, CacheDrawScope and Path that
// app/capture/db/DbWorkBlock.java calls (size, Dp.toPx, drawLine with defaults, setFillType).
// Java cannot call them (value-class parameters and results), so it calls these.
package drawscope

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

object DrawScopes {
    /** The packed Size of the draw area. */
    @JvmStatic
    fun getSize(scope: DrawScope): Long = scope.size.packedValue

    /** The packed Size of the area the cache draws into. */
    @JvmStatic
    fun getSize(cache: CacheDrawScope): Long = cache.size.packedValue

    /** dp in pixels of this scope's density. */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /**
     * A line of the packed colour between two packed offsets. The mask 480 of the minified call
     * left path effect, alpha, colour filter and blend mode at their defaults; the cap was a
     * folded constant, taken here as round (the level meter's bars).
     */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) {
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, StrokeCap.Round)
    }

    /** Sets the fill type: 0 non-zero, 1 even-odd. */
    @JvmStatic
    fun setFillType(path: Path, fillType: Int) {
        path.fillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero
    }
}
