// Stand-in for the minified A.g_2, foundation-layout Arrangement.SpacedAligned: `new A.g_2(n)` is
// Arrangement.spacedBy(n.dp), which Java cannot call (Dp is a value class). It is that arrangement.
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class g_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
