// Stand-in for the minified A.g_2, foundation-layout Arrangement.spacedBy(space), whose Dp
// parameter Java cannot pass (Kotlin-mangled). It is the same arrangement, for rows and columns.
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class g_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
