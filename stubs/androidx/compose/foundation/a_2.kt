// Stand-in for the minified androidx.compose.foundation.a_2, foundation BackgroundKt: background
// takes a Color (a value class), so Java cannot call it (Kotlin-mangled).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(color, shape); the colour is packed. */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
