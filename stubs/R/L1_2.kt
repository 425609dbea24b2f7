// Stand-in for the minified R.L1_2, material3 functions that R8 merged. Only d, HorizontalDivider,
// is kept here: Java cannot call it (Kotlin-mangled). Mask bit 1 leaves the thickness, bit 2 the
// colour at their defaults. Its other members are called under their real names.
package R

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object L1_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (mask and 1 == 0 && modifier != null) modifier else Modifier,
                thickness = if (mask and 2 == 0) thickness.dp else DividerDefaults.Thickness,
                color = if (mask and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
