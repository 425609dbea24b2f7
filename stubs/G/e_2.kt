// Stand-in for the minified G.e_2, foundation RoundedCornerShapeKt: RoundedCornerShape(Dp), which
// Java cannot call (Dp is a value class).
package G

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
