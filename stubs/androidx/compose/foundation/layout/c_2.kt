// Stand-in for the minified androidx.compose.foundation.layout.c_2 (foundation-layout SizeKt),
// whose Dp overloads Java cannot call (Kotlin-mangled). Sizes are in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** size(size). */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(width). */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
