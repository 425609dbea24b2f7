// Stand-in for the minified A.g_2: foundation-layout Arrangement.spacedBy(space.dp), whose
// constructor (SpacedAligned) Java cannot call. It is that arrangement, for rows and columns.
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class g_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
