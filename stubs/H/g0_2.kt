// Stand-in for the minified H.g0_2, foundation KeyboardOptions as R8 specialised its constructor
// (Java cannot call the real one: value-class parameters). The mask 121 of the one caller gives
// autoCorrectEnabled and keyboardType, which R8 folded: a password field, no autocorrect.
package H

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

class g0_2(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField
    val options = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password)
}
