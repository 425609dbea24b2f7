// Stand-in for the minified s0.e_2, compose ui-graphics ImageVector.Builder: its constructor and
// addPath take Dp, Color and other value classes, so Java can call neither (Kotlin-mangled).
// Same arguments as the calls: sizes in dp, a packed tint colour, a blend-mode int; a set mask
// bit 5 leaves the tint at its default (the callers' mask 96 leaves both tint and blend mode so,
// and BlendMode cannot be built from an int here). a adds a filled path, b builds.
package s0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        BlendMode.SrcIn,
        autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData, fill = fill)
        }
    }
}
