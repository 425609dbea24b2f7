// Stand-in for the minified androidx.compose.foundation.a_2 (foundation ClickableKt, merged): d is
// clickable(enabled, onClickLabel, role, onClick) with R8's default mask, which Java cannot call
// (Kotlin-mangled). Mask bit 0 leaves enabled (true), bit 1 the label, bit 2 the role at defaults;
// the role argument itself was folded away by R8.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 == 0) enabled else true,
            onClickLabel = if (mask and 2 == 0) onClickLabel else null,
            onClick = onClick,
        )
}
