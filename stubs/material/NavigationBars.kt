// Stand-in for material.NavigationBars (material3 NavigationBarKt): navigationBar is NavigationBar,
// which Java cannot call (Kotlin-mangled). A contentColor of 0 means the scheme's content colour
// for the container; a null windowInsets means NavigationBarDefaults.windowInsets.
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object NavigationBars {
    @JvmStatic
    @Composable
    fun navigationBar(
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
