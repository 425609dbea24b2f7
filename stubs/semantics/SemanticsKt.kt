// Stand-in for semantics.SemanticsKt, compose ui SemanticsPropertiesKt, for setLiveRegion: its
// setter takes a LiveRegionMode (a value class), so Java cannot call it (Kotlin-mangled).
package semantics

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

object SemanticsKt {
    /** mode 0 is LiveRegionMode.Polite, 1 Assertive. */
    @JvmStatic
    fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}
