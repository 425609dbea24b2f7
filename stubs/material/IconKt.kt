// Stand-in for material.IconKt (material3 IconKt): icon is Icon(ImageVector, contentDescription,
// modifier, tint), which Java cannot call (Kotlin-mangled: tint is a Color). Mask bit 2 leaves the
// modifier, bit 3 the tint (LocalContentColor) at its default.
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object IconKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            Icon(
                icon, contentDescription,
                modifier = if (mask and 4 == 0 && modifier != null) modifier else Modifier,
                tint = if (mask and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
