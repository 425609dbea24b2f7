// Stand-in for the minified androidx.compose.foundation.layout.c_2 (foundation-layout SizeKt),
// whose Dp size functions Java cannot call (Kotlin-mangled). Its fill elements are reached through
// the real SizeKt.fillMaxWidth / fillMaxSize.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** height(h). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min, max); mask bit 0 leaves min, bit 1 max unspecified. */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 == 0) min.dp else Dp.Unspecified, if (mask and 2 == 0) max.dp else Dp.Unspecified)

    /** size(s). */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
