// Stand-in for the minified V.K_2, a facade that R8 merged from Kotlin, Room and Compose
// functions. Only y, compose ui-geometry Size.center, is kept here: Java cannot call it
// (Kotlin-mangled). Its other members are called under their real names.
package V

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

object K_2 {
    /** The centre (packed Offset) of a size given as its packed value. */
    @JvmStatic
    fun y(size: Long): Long = Size(size).center.packedValue
}
