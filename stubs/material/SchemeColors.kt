// Stand-in for material.SchemeColors, material3 ColorScheme: its colour getters return Color (a
// value class), so Java cannot call them (Kotlin-mangled). Each member hands back the packed colour.
package material

import androidx.compose.material3.ColorScheme

object SchemeColors {
    @JvmStatic fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    @JvmStatic fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

    @JvmStatic fun onErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()
}
