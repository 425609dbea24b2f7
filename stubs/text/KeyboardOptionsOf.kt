// Stand-in for text.KeyboardOptionsOf, foundation KeyboardOptions as R8 specialised its
// constructor (Java cannot call the real one: value-class parameters). The mask 121 of the one
// caller gives autoCorrectEnabled and keyboardType, which R8 folded: a password field, no
// autocorrect.
package text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptionsOf(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField
    val options = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password)
}
