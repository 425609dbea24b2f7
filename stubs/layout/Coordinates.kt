// Stand-in for layout.Coordinates, compose ui LayoutCoordinates, for localToRoot(Offset), which is
// Kotlin-mangled, so Java cannot call it. Packed offsets in and out.
package layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

object Coordinates {
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, relativeToLocal: Long): Long =
        coordinates.localToRoot(Offset(relativeToLocal)).packedValue
}
