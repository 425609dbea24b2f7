package app.capture

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate

/**
 * The draw block of the gradient border (app.capture.db.DbWorkBlock kind 5): inside the border
 * path (an outer and an inset rounded rectangle, even-odd filled) it paints the brush rotated by
 * the angle in degrees that the state holds, over a circle whose diameter is the diagonal of the
 * area, so the turning gradient covers the whole border at every angle.
 */
class DrawCallback(
    private val path: Path,
    private val angle: State<Float>,
    private val brush: Brush,
    private val diagonal: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            clipPath(path) {
                rotate(angle.value) {
                    drawCircle(brush, radius = diagonal / 2f, center = center)
                }
            }
        }
    }
}
