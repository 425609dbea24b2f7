// Stand-in for the minified R.F_2: the material3 ColorScheme getters Java cannot call
// (Kotlin-mangled); each gives the colour's packed value.
package R

import androidx.compose.material3.ColorScheme

object F_2 {
    @JvmStatic fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    @JvmStatic fun z(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()
}
