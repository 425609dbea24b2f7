// Stand-in for the minified n0.H_2: compose ui-graphics SolidColor, whose constructor Java cannot
// call (Color parameter). brush is the SolidColor of the packed colour.
package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class H_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
