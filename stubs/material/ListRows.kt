// Stand-in for material.ListRows (material3 ListItemKt): row is R8's specialised ListItem(headline,
// modifier, supporting, leading, colors, tonal, shadow), which Java cannot call (Kotlin-mangled).
// The mask keeps ListItem's 9-parameter layout (bit 1 modifier, 3 supporting, 4 leading,
// 6 colors, 7 tonalElevation, 8 shadowElevation); overline and trailing content are never given.
package material

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListRows {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun row(
        headline: Any, modifier: Modifier?, supporting: Any?, leading: Any?,
        colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float,
        composer: Composer, changed: Int, mask: Int,
    ) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            ListItem(
                headlineContent = headline as @Composable () -> Unit,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                supportingContent = if (given(3)) supporting as (@Composable () -> Unit)? else null,
                leadingContent = if (given(4)) leading as (@Composable () -> Unit)? else null,
                colors = if (given(6) && colors != null) colors else ListItemDefaults.colors(),
                tonalElevation = if (given(7)) tonalElevation.dp else ListItemDefaults.Elevation,
                shadowElevation = if (given(8)) shadowElevation.dp else ListItemDefaults.Elevation,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
