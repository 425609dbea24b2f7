// Stand-in for the minified s0.e_2, compose ui-graphics ImageVector.Builder: its constructor takes
// Dp and Color (Kotlin value classes) and addPath has Kotlin-mangled defaults, so Java can call
// neither. a adds a filled path of the nodes; b builds the vector.
package s0

import n0.H_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (mask and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        autoMirror = autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill = the solid colour) */
        @JvmStatic
        fun a(builder: e_2, nodes: List<PathNode>, fill: H_2) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}
