// Stand-in for the minified R.v2_2, material3 SurfaceKt: a is Surface(...), which Java cannot call
// (its Color and Dp parameters are Kotlin value classes). A set bit of mask leaves that argument
// (modifier 0, shape 1, color 2, contentColor 3, tonalElevation 4, shadowElevation 5, border 6)
// at Surface's default.
package R

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object v2_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<*, *, *>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        val surface: @Composable () -> Unit = {
            val surfaceColor = if (given(2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            Surface(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1) && shape != null) shape else RectangleShape,
                surfaceColor,
                if (given(3)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
                if (given(4)) tonalElevation.dp else 0.dp,
                if (given(5)) shadowElevation.dp else 0.dp,
                if (given(6)) border else null,
                body,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (surface as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
