// Stand-in for the minified androidx.compose.foundation.layout.b, foundation-layout PaddingKt: i is
// padding(horizontal, vertical) with its default mask (bit 0 horizontal, bit 1 vertical), which
// Java cannot call (Kotlin-mangled). Its f, padding(PaddingValues), is called under its real name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b {
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 == 0) horizontal.dp else 0.dp,
            vertical = if (mask and 2 == 0) vertical.dp else 0.dp,
        )
}
