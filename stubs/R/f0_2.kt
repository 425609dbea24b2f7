// Stand-in for the minified R.f0_2 (material3 IconKt): b is Icon(ImageVector, contentDescription,
// modifier, tint), which Java cannot call (Kotlin-mangled). Default bit 2 keeps the modifier's
// default, bit 3 the tint's (LocalContentColor). The changed flags are not needed.
package R

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object f0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (default and 4 == 0 && modifier != null) modifier else Modifier,
                tint = if (default and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
