// Stand-in for the minified V.J_2, a facade that R8 merged from Room and Compose functions. Only
// h, compose-ui's DragAndDropNode.contains (private in the library), is kept here, for the copy
// dragdrop.DragAndDropTargetNode. Its other members are called under their real names.
package V

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.unit.IntSize
import dragdrop.DragAndDropTargetNode

object J_2 {
    /** Whether the root position (a packed Offset) falls inside the node's measured bounds. */
    @JvmStatic
    fun h(node: DragAndDropTargetNode, positionInRoot: Long): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val size = IntSize((node.size shr 32).toInt(), node.size.toInt())
        val topLeft = coordinates.positionInRoot()
        val position = Offset(positionInRoot)
        return position.x in topLeft.x..(topLeft.x + size.width) && position.y in topLeft.y..(topLeft.y + size.height)
    }
}
