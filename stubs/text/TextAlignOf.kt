// Stand-in for text.TextAlignOf: compose ui-text TextAlign boxed, whose constructor Java cannot
// call (value class). It holds the packed value and gives the TextAlign it stands for.
package text

import androidx.compose.ui.text.style.TextAlign

class TextAlignOf(@JvmField val value: Int) {
    /** 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; anything else Unspecified. */
    val align: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
