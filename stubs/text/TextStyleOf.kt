// Stand-in for text.TextStyleOf: R8's specialised constructor of compose ui-text TextStyle, which
// Java cannot call (its TextUnit and Color parameters are Kotlin value classes). It builds the
// real TextStyle from the packed values; a set bit in mask leaves that argument at its default
// (bit 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing, 15 textAlign, 17 lineHeight).
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class TextStyleOf(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) {
    @JvmField
    val style = TextStyle(
        color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (mask and 2 == 0) unpack(fontSize) else TextUnit.Unspecified,
        fontWeight = if (mask and 4 == 0) fontWeight else null,
        letterSpacing = if (mask and (1 shl 7) == 0) unpack(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (mask and (1 shl 15) == 0) TextAlign.values()[textAlign] else TextAlign.Unspecified,
        lineHeight = if (mask and (1 shl 17) == 0) unpack(lineHeight) else TextUnit.Unspecified,
    )

    private companion object {
        /** A TextUnit as Java holds it: the unit type in the high word, the float bits in the low. */
        fun unpack(packed: Long): TextUnit = when (packed ushr 32) {
            1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
            2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }
}
