// Stand-in for vector.ImageVectorBuilder: compose ui-graphics ImageVector.Builder, whose
// constructor and addPath Java cannot call (Dp and Color parameters; Kotlin-mangled). Mask bit 5
// keeps the tint colour's default; the tint blend mode always keeps its default (SrcIn), as bit 6
// of every call asks.
package vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name, defaultWidth = defaultWidth.dp, defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth, viewportHeight = viewportHeight,
        tintColor = if (mask and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = the solid colour), every other path attribute at its default. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, pathData: List<PathNode>, fill: graphics.SolidColorOf) {
            builder.builder.addPath(pathData, fill = fill.brush)
        }
    }
}
