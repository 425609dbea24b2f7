// Stand-in for layout.SpacedBy, foundation-layout Arrangement.spacedBy(space), whose Dp parameter
// Java cannot pass (Kotlin-mangled). It is the same arrangement, for rows and columns.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedBy(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
