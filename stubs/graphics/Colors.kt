// Stand-in for graphics.Colors: the Color.Companion constants of compose ui-graphics, whose
// getters Java cannot call (Kotlin-mangled). Each field holds the colour's packed value.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val White: Long = Color.White.value.toLong()
    @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()
}
