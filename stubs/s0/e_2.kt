// Stand-in for the minified s0.e_2: compose ui-graphics ImageVector.Builder, whose constructor and
// addPath Java cannot call (Dp and Color parameters; Kotlin-mangled). Mask bit 5 keeps the tint
// colour's default; the tint blend mode always keeps its default (SrcIn), as bit 6 of every call
// asks.
package s0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name, defaultWidth = defaultWidth.dp, defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth, viewportHeight = viewportHeight,
        tintColor = if (mask and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        autoMirror = autoMirror,
    )

    /** build. */
    fun b(): ImageVector = builder.build()

    /** build, under its real name. */
    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = the solid colour), every other path attribute at its default. */
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, fill: n0.H_2) {
            builder.builder.addPath(pathData, fill = fill.brush)
        }
    }
}
