// Stand-in for the minified n0.o_2: the Color.Companion constants of compose ui-graphics, whose
// getters Java cannot call (Kotlin-mangled). Each field holds the colour's packed value.
package n0

import androidx.compose.ui.graphics.Color

object o_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Unspecified.value.toLong()
}
