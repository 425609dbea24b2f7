// Stand-in for geometry.IntSizes, compose ui-unit IntSize boxed (a value class): Java can neither
// box one (box-impl is Kotlin-mangled) nor read its packed value through the box type. box hands
// back the boxed IntSize from its packed value (width in the high 32 bits, height in the low 32
// bits); packedValue reads the packed value of a boxed one.
package geometry

import androidx.compose.ui.unit.IntSize

object IntSizes {
    @JvmStatic
    fun box(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())

    @JvmStatic
    fun packedValue(boxed: Any): Long = (boxed as IntSize).packedValue
}
