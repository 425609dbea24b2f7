// Stand-in for geometry.Offsets, compose ui-geometry Offset boxed (a value class): Java can
// neither box one (box-impl is Kotlin-mangled) nor read its packed value through the box type.
// box hands back the boxed Offset from its packed value; packedValue reads the packed value of a
// boxed one; plus is Offset.plus on packed values.
package geometry

import androidx.compose.ui.geometry.Offset

object Offsets {
    @JvmStatic
    fun box(packed: Long): Any = Offset(packed)

    @JvmStatic
    fun packedValue(boxed: Any): Long = (boxed as Offset).packedValue

    @JvmStatic
    fun plus(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue
}
