// Stand-in for the minified l0.o_2, compose ui FocusRequester: Java cannot call its requestFocus()
// (the Java-visible form is hidden from javac), so b hands on to it.
package l0

import androidx.compose.ui.focus.FocusRequester

object o_2 {
    /** Moves focus to the requester's node. */
    @JvmStatic
    fun b(requester: FocusRequester) {
        requester.requestFocus()
    }
}
