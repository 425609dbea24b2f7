// Stand-in for the minified a1.k_2: compose ui-text TextAlign boxed, whose constructor Java cannot
// call (a Kotlin value class). value is TextAlign's own number (1 Left ... 3 Center ... 6 End).
package a1

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val value: Int) {
    val align: TextAlign get() = TextAlign.values()[value - 1]
}
