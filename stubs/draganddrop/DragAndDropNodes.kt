// Stand-in for draganddrop.DragAndDropNodes: compose-ui's DragAndDropNode.contains (private in the
// library), for the copy dragdrop.DragAndDropTargetNode.
package draganddrop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.unit.IntSize
import dragdrop.DragAndDropTargetNode

object DragAndDropNodes {
    /** Whether the root position (a packed Offset) falls inside the node's measured bounds. */
    @JvmStatic
    fun contains(node: DragAndDropTargetNode, positionInRoot: Long): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val size = IntSize((node.size shr 32).toInt(), node.size.toInt())
        val topLeft = coordinates.positionInRoot()
        val position = Offset(positionInRoot)
        return position.x in topLeft.x..(topLeft.x + size.width) && position.y in topLeft.y..(topLeft.y + size.height)
    }
}
