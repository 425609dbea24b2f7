// Stand-in for the minified R.D2_2, material3 TextKt: b is Text(String, ...), which Java cannot
// call (Kotlin-mangled). R8 dropped fontStyle, textDecoration and onTextLayout, but the mask keeps
// the 17-parameter layout of Text: a set bit i leaves parameter i at Text's default (bit 1
// modifier, 2 color, 3 fontSize, 5 fontWeight, 6 fontFamily, 7 letterSpacing, 9 textAlign,
// 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style). Colours and text
// units come packed; textAlign comes boxed (a1.k_2).
package R

import a1.k_2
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
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: k_2?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Text(
                text,
                modifier = if (set(1) && modifier != null) modifier else Modifier,
                color = if (set(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (set(3)) unpack(fontSize) else TextUnit.Unspecified,
                fontWeight = if (set(5)) fontWeight else null,
                fontFamily = if (set(6)) fontFamily else null,
                letterSpacing = if (set(7)) unpack(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (set(9) && textAlign != null) textAlign.align else null,
                lineHeight = if (set(10)) unpack(lineHeight) else TextUnit.Unspecified,
                overflow = if (set(11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = if (set(12)) softWrap else true,
                maxLines = if (set(13)) maxLines else Int.MAX_VALUE,
                minLines = if (set(14)) minLines else 1,
                style = if (set(16) && style != null) style else LocalTextStyle.current,
            )
        }
        // Java holds no composable context: the body runs as the composable lambda it compiles to.
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** TextOverflow from its own number (1 Clip, 2 Ellipsis, 3 Visible). */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** A TextUnit as Java holds it: the unit type in the high word, the float bits in the low. */
    private fun unpack(packed: Long): TextUnit = when (packed ushr 32) {
        1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
