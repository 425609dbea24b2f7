// Stand-in for the minified A.T_2, foundation-layout PaddingValues(start, top, end, bottom), whose
// Dp parameters Java cannot pass (value class). It is those padding values.
package A

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class T_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
