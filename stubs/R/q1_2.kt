// Stand-in for the minified R.q1_2, material3 NavigationBarKt: a is NavigationBar, which Java
// cannot call (Kotlin-mangled). A contentColor of 0 means the scheme's content colour for the
// container; a null windowInsets means NavigationBarDefaults.windowInsets.
package R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object q1_2 {
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float,
        windowInsets: WindowInsets?, content: @Composable RowScope.() -> Unit,
    ) {
        val container = Color(containerColor.toULong())
        NavigationBar(
            modifier = modifier ?: Modifier,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            windowInsets = windowInsets ?: NavigationBarDefaults.windowInsets,
            content = content,
        )
    }
}
