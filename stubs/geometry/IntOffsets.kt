// Stand-in for geometry.IntOffsets, compose ui-unit IntOffset (a value class): Java can neither
// call its constructor nor box one (box-impl is Kotlin-mangled). box hands back the boxed
// IntOffset that a Modifier.offset { } lambda returns, from the packed value (x in the high 32
// bits, y in the low 32 bits).
package geometry

import androidx.compose.ui.unit.IntOffset

object IntOffsets {
    @JvmStatic
    fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
