// Stand-in for layout.Paddings (foundation-layout PaddingKt), whose Dp padding functions Java
// cannot call (Kotlin-mangled). A set mask bit leaves that side (by its index after the modifier)
// at 0 dp.
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Paddings {
    /** padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with defaults: bit 0 horizontal, bit 1 vertical. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 == 0) horizontal.dp else 0.dp, if (mask and 2 == 0) vertical.dp else 0.dp)

    /** padding(start, top, end, bottom) with defaults: bits 0-3 in that order. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 == 0) start.dp else 0.dp, if (mask and 2 == 0) top.dp else 0.dp,
            if (mask and 4 == 0) end.dp else 0.dp, if (mask and 8 == 0) bottom.dp else 0.dp,
        )
}
