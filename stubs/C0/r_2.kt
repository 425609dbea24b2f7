// Stand-in for the minified C0.r_2, compose ui LayoutCoordinates, for its member j: the
// Kotlin-mangled localToRoot(Offset), which Java cannot call. Packed offsets in and out.
package C0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

object r_2 {
    @JvmStatic
    fun j(coordinates: LayoutCoordinates, relativeToLocal: Long): Long =
        coordinates.localToRoot(Offset(relativeToLocal)).packedValue
}
