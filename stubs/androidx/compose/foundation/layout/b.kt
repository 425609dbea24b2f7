// Stand-in for the minified androidx.compose.foundation.layout.b: PaddingKt, whose Dp forms Java
// cannot call (Kotlin-mangled).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b {
    /** padding(all) */
    @JvmStatic fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
