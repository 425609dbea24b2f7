// Stand-in for node.LayoutAwareNode: compose-ui LayoutAwareModifierNode, whose onRemeasured Java
// cannot override (Kotlin-mangled); it hands the new size on to onRemeasured(Long) as a packed
// IntSize.
package node

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

interface LayoutAwareNode : LayoutAwareModifierNode {
    fun onRemeasured(size: Long)

    override fun onRemeasured(size: IntSize) = onRemeasured(size.packedValue)
}
