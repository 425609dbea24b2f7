// Stand-in for the minified E0.y_2: compose-ui LayoutAwareModifierNode, whose onRemeasured Java
// cannot override (Kotlin-mangled); it hands the new size on to r as a packed IntSize.
package E0

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

interface y_2 : LayoutAwareModifierNode {
    fun r(size: Long)

    override fun onRemeasured(size: IntSize) = r(size.packedValue)
}
