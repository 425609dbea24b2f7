// Stand-in for the minified androidx.compose.foundation.layout.c_2: SizeKt, whose Dp forms Java
// cannot call (Kotlin-mangled).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** heightIn(min, max); mask bit 1 leaves max unspecified. */
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    /** size(size) */
    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
