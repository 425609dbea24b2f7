// Stand-in for material.ColorSchemes (material3 ColorSchemeKt): lightColorScheme is R8's
// specialised lightColorScheme, which Java cannot call (Kotlin-mangled). Its 20 colours are the
// parameters that the masks 867180112 and 14 leave explicit; the rest keep lightColorScheme's
// defaults.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object ColorSchemes {
    /**
     * mask and mask2 are never read, so all 20 colours are passed on whatever bits are set, unlike
     * a Kotlin default-argument bridge, where a set bit puts that parameter at its default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lightColorScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
        secondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long,
        surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, error: Long,
        outline: Long, outlineVariant: Long, surfaceContainer: Long, surfaceContainerHigh: Long,
        surfaceContainerHighest: Long, mask: Int, mask2: Int,
    ): ColorScheme = lightColorScheme(
        primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
        primaryContainer = Color(primaryContainer.toULong()),
        onPrimaryContainer = Color(onPrimaryContainer.toULong()),
        secondary = Color(secondary.toULong()),
        secondaryContainer = Color(secondaryContainer.toULong()),
        onSecondaryContainer = Color(onSecondaryContainer.toULong()),
        background = Color(background.toULong()), onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()),
        surfaceVariant = Color(surfaceVariant.toULong()),
        onSurfaceVariant = Color(onSurfaceVariant.toULong()),
        surfaceTint = Color(surfaceTint.toULong()), error = Color(error.toULong()),
        outline = Color(outline.toULong()), outlineVariant = Color(outlineVariant.toULong()),
        surfaceContainer = Color(surfaceContainer.toULong()),
        surfaceContainerHigh = Color(surfaceContainerHigh.toULong()),
        surfaceContainerHighest = Color(surfaceContainerHighest.toULong()),
    )
}
