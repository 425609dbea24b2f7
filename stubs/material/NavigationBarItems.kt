// Stand-in for material.NavigationBarItems, material3 NavigationBarItemColors, whose constructor is
// synthetic: colors hands on to NavigationBarItemDefaults.colors, which fills each unspecified
// colour (packed value 16) from the theme's defaults.
package material

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object NavigationBarItems {
    @JvmStatic
    @Composable
    fun colors(
        selectedIconColor: Long, selectedTextColor: Long, indicatorColor: Long,
        unselectedIconColor: Long, unselectedTextColor: Long,
        disabledIconColor: Long, disabledTextColor: Long,
    ): NavigationBarItemColors = NavigationBarItemDefaults.colors(
        selectedIconColor = Color(selectedIconColor.toULong()),
        selectedTextColor = Color(selectedTextColor.toULong()),
        indicatorColor = Color(indicatorColor.toULong()),
        unselectedIconColor = Color(unselectedIconColor.toULong()),
        unselectedTextColor = Color(unselectedTextColor.toULong()),
        disabledIconColor = Color(disabledIconColor.toULong()),
        disabledTextColor = Color(disabledTextColor.toULong()),
    )
}
