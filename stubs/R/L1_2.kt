// Stand-in for the minified R.L1_2, material3 functions that R8 merged: d is HorizontalDivider,
// which Java cannot call (its Dp and Color parameters are Kotlin value classes). Its other members
// (TextButton, Button) are called under their real names.
package R

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object L1_2 {
    /** HorizontalDivider(modifier, thickness, color); mask bit 0 and 1 leave modifier and thickness at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            HorizontalDivider(
                if (mask and 1 == 0 && modifier != null) modifier else Modifier,
                if (mask and 2 == 0) thickness.dp else DividerDefaults.Thickness,
                if (mask and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
