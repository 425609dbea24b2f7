// Stand-in for material.TypographyOf: R8's specialised constructor of material3 Typography. It
// takes the ten styles from headlineSmall to labelSmall (P0.L_2 stand-ins); the five styles before
// them stay at their defaults, as the mask 31 of the one caller says.
package material

import P0.L_2
import androidx.compose.material3.Typography

class TypographyOf(
    headlineSmall: L_2, titleLarge: L_2, titleMedium: L_2, titleSmall: L_2,
    bodyLarge: L_2, bodyMedium: L_2, bodySmall: L_2,
    labelLarge: L_2, labelMedium: L_2, labelSmall: L_2,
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
