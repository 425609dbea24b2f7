// Stand-in for graphics.SweepGradientBrush: compose ui-graphics SweepGradient(center, colors),
// whose constructor Java cannot call (internal, with Kotlin value-class parameters). It is the
// same brush: a shader brush whose shader is the sweep gradient of the colours around the centre
// (a packed Offset).
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SweepGradientShader

class SweepGradientBrush(center: Long, colors: List<*>) : ShaderBrush() {
    private val center = Offset(center)
    private val colors: List<Color> = colors.map { it as Color }

    override fun createShader(size: Size): Shader = SweepGradientShader(center, colors)
}
