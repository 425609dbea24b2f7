// Stand-in for the minified R.F_2 (material3 ColorScheme), whose colour getters Java cannot call
// (Kotlin-mangled). Each member reads one colour of the scheme as its packed value.
package R

import androidx.compose.material3.ColorScheme

object F_2 {
    /** ColorScheme.error. */
    @JvmStatic
    fun w(scheme: ColorScheme): Long = scheme.error.value.toLong()

    /** ColorScheme.onSurfaceVariant. */
    @JvmStatic
    fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
}
