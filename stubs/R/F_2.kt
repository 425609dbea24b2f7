// Stand-in for the minified R.F_2, material3 ColorScheme, whose colour getters Java cannot call
// (Kotlin-mangled). Each returns the colour's packed value: p surface, s onSurfaceVariant.
package R

import androidx.compose.material3.ColorScheme

object F_2 {
    @JvmStatic fun p(scheme: ColorScheme): Long = scheme.surface.value.toLong()
    @JvmStatic fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
}
