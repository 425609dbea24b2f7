// Stand-in for the minified m0.b, compose ui-geometry Offset boxed (a value class): Java can
// neither box one (box-impl is Kotlin-mangled) nor read its packed value through the box type.
// box hands back the boxed Offset from its packed value; a reads the packed value of a boxed one;
// f is Offset.plus on packed values.
package m0

import androidx.compose.ui.geometry.Offset

object b {
    @JvmStatic
    fun box(packed: Long): Any = Offset(packed)

    @JvmStatic
    fun a(boxed: Any): Long = (boxed as Offset).packedValue

    @JvmStatic
    fun f(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue
}
