// Stand-in for layout.PaddingValuesOf, foundation-layout PaddingValues(start, top, end, bottom),
// whose Dp parameters Java cannot pass (value class). It is those padding values.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class PaddingValuesOf(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
