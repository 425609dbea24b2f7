// Stand-in for shapes.RoundedShapes (foundation RoundedCornerShapeKt): rounded is
// RoundedCornerShape(Dp), which Java cannot call (Kotlin-mangled).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
