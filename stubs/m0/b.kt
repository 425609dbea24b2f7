// Stand-in for m0.b, compose ui-geometry Offset (a value class): Java can neither call its
// constructor nor box one (box-impl is Kotlin-mangled). box hands back the boxed Offset of a
// packed value (x float bits in the high 32 bits, y in the low 32 bits).
package m0

import androidx.compose.ui.geometry.Offset

object b {
    @JvmStatic
    fun box(packed: Long): Any = Offset(packed)
}
