// Stand-in for graphics.SolidColorOf: compose ui-graphics SolidColor, whose constructor Java
// cannot call (Color parameter). brush is the SolidColor of the packed colour.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidColorOf(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
