// Stand-in for focus.FocusRequests, compose ui FocusRequester: Java cannot call its requestFocus()
// (the Java-visible form is hidden from javac), so requestFocus hands on to it.
package focus

import androidx.compose.ui.focus.FocusRequester

object FocusRequests {
    /** Moves focus to the requester's node. */
    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
