// Stand-in for material.Dividers (material3 DividerKt): horizontalDivider is HorizontalDivider,
// which Java cannot call (Kotlin-mangled). Mask bit 1 leaves the thickness, bit 2 the colour at
// their defaults.
package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Dividers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) {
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
