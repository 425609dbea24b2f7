// Stand-in for geometry.Rects, compose ui-geometry Rect(offset, size), which Java cannot call
// (Kotlin-mangled).
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object Rects {
    /** The rectangle at offset (packed Offset) with the given size (packed Size). */
    @JvmStatic
    fun rect(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
}
