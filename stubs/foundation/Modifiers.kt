// Stand-in for foundation.Modifiers, foundation functions that R8 merged, which Java cannot call
// (Kotlin-mangled): background(color, shape), and clickable(enabled, onClickLabel, role, onClick)
// with R8's default mask (bit 0 leaves enabled, bit 1 the label at its default; the role argument
// itself was folded away by R8).
package foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Modifiers {
    /** background(color, shape); the colour is packed. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 == 0) enabled else true,
            onClickLabel = if (mask and 2 == 0) onClickLabel else null,
            onClick = onClick,
        )
}
