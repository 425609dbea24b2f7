// Stand-in for the minified R.D2_2: material3 TextKt, whose Text Java cannot call (Kotlin-mangled).
package R

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object D2_2 {
    /**
     * Text(String, …) as R8 left it: fontStyle, textDecoration and onTextLayout dropped, while
     * mask keeps the bit of each of Text's 17 parameters (a set bit leaves it at its default).
     * Colours and text units come packed, as Java holds them; textAlign is a boxed TextAlign.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Text(
                text,
                modifier = if (set(1) && modifier != null) modifier else Modifier,
                color = if (set(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (set(3)) unpack(fontSize) else TextUnit.Unspecified,
                fontWeight = if (set(5)) fontWeight else null,
                fontFamily = if (set(6)) fontFamily else null,
                letterSpacing = if (set(7)) unpack(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (set(9)) textAlign as TextAlign? else null,
                lineHeight = if (set(10)) unpack(lineHeight) else TextUnit.Unspecified,
                overflow = if (!set(11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                softWrap = if (set(12)) softWrap else true,
                maxLines = if (set(13)) maxLines else Int.MAX_VALUE,
                minLines = if (set(14)) minLines else 1,
                style = if (set(16) && style != null) style else LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** A TextUnit as Java holds it: the unit type in the high word, the float bits in the low. */
    private fun unpack(packed: Long): TextUnit = when (packed ushr 32) {
        1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
