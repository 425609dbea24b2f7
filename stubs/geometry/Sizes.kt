// Stand-in for geometry.Sizes, compose ui-geometry Size.center, which Java cannot call
// (Kotlin-mangled).
package geometry

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

object Sizes {
    /** The centre (packed Offset) of a size given as its packed value. */
    @JvmStatic
    fun center(size: Long): Long = Size(size).center.packedValue
}
