// Stand-in for the minified R.F_2, material3 ColorScheme: its colour getters are Kotlin-mangled
// (they return Color), so each member reads one colour of the given scheme as its packed value.
package R

import androidx.compose.material3.ColorScheme

object F_2 {
    /** surface */
    @JvmStatic fun p(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    /** onSurfaceVariant */
    @JvmStatic fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
}
