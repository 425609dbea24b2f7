// Stand-in for the minified n0.H_2, compose ui-graphics SolidColor: its constructor takes a Color
// (a value class), so Java cannot call it (Kotlin-mangled). of gives the brush of a packed colour.
package n0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object H_2 {
    @JvmStatic fun of(color: Long): Brush = SolidColor(Color(color.toULong()))
}
