// Stand-in for the minified V.M, a facade that R8 merged from Kotlin and Compose functions. Only
// g, compose ui-geometry Rect(offset, size), is kept here: Java cannot call it (Kotlin-mangled).
// Its other members are called under their real names.
package V

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object M {
    /** The rectangle at offset (packed Offset) with the given size (packed Size). */
    @JvmStatic
    fun g(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
}
