// Stand-in for the minified R.F_2, material3 ColorScheme: its colour getters return Color (a value
// class), so Java cannot call them (Kotlin-mangled). Each member hands back the packed colour.
package R

import androidx.compose.material3.ColorScheme

object F_2 {
    /** surface */
    @JvmStatic fun p(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    /** surfaceVariant */
    @JvmStatic fun r(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

    /** onSurfaceVariant */
    @JvmStatic fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    /** error */
    @JvmStatic fun w(scheme: ColorScheme): Long = scheme.error.value.toLong()

    /** outlineVariant */
    @JvmStatic fun B(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

    /** onErrorContainer */
    @JvmStatic fun z(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()
}
