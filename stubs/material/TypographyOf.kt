// Stand-in for material.TypographyOf: R8's specialised constructor of material3 Typography. It
// takes the ten styles from headlineSmall to labelSmall (text.TextStyleOf stand-ins); the five
// styles before them stay at their defaults, as the mask 31 of the one caller says.
package material

import androidx.compose.material3.Typography
import text.TextStyleOf

class TypographyOf(
    headlineSmall: TextStyleOf, titleLarge: TextStyleOf, titleMedium: TextStyleOf, titleSmall: TextStyleOf,
    bodyLarge: TextStyleOf, bodyMedium: TextStyleOf, bodySmall: TextStyleOf,
    labelLarge: TextStyleOf, labelMedium: TextStyleOf, labelSmall: TextStyleOf,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    @JvmField
    val typography = Typography(
        headlineSmall = headlineSmall.style, titleLarge = titleLarge.style,
        titleMedium = titleMedium.style, titleSmall = titleSmall.style,
        bodyLarge = bodyLarge.style, bodyMedium = bodyMedium.style, bodySmall = bodySmall.style,
        labelLarge = labelLarge.style, labelMedium = labelMedium.style, labelSmall = labelSmall.style,
    )
}
