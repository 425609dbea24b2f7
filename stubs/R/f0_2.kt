// Stand-in for the minified R.f0_2, material3 IconKt: b is Icon(ImageVector, contentDescription,
// modifier, tint), which Java cannot call (Kotlin-mangled). The tint is a packed Color; its
// default is LocalContentColor.
package R

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object f0_2 {
    @JvmStatic
    @Composable
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
