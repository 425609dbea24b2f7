// Stand-in for the minified A.g_2: foundation-layout Arrangement.spacedBy(Dp), which Java cannot
// call (Kotlin-mangled). The same arrangement, for rows and columns.
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class g_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
