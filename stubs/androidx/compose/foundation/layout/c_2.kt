// Stand-in for the minified androidx.compose.foundation.layout.c_2: foundation-layout SizeKt,
// whose Dp size functions Java cannot call (Kotlin-mangled).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun l(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
