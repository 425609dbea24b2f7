// Stand-in for the minified n0.H_2, compose ui-graphics SolidColor(Color), whose constructor Java
// cannot call (Color is a Kotlin value class). brush is that SolidColor of the packed colour.
package n0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class H_2(color: Long) {
    @JvmField
    val brush: Brush = SolidColor(Color(color.toULong()))
}
