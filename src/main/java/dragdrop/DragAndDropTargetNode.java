package dragdrop;

import E0.y_2;

import V.J_2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Routes drag events down a node tree. primaryChild is the child picked by the last location hit
 * test. secondaryChild serves as a fallback for some events.
 */
public final class DragAndDropTargetNode extends Modifier.Node implements TraversableNode, y_2 {
    public long pointerId;
    public DragAndDropTargetNode primaryChild;
    public DragAndDropTargetNode secondaryChild;

    // Key under which these nodes are found during traversal (the library's own key is private).
    @Override
    public final Object getTraverseKey() {
        return DragAndDropTargetNode.class;
    }

    /**
     * Forgets both children so no later event is routed to them.
     */
    @Override
    public final void onDetach() {
        this.secondaryChild = null;
        this.primaryChild = null;
    }

    /**
     * A drop goes to primaryChild first, then to secondaryChild. With neither child, the drop is
     * not accepted and false is returned.
     */
    public final boolean dispatchDrop(DragAndDropEvent event) {
        DragAndDropTargetNode dragAndDropTargetNode = this.primaryChild;
        if (dragAndDropTargetNode == null) {
            DragAndDropTargetNode dragAndDropTargetNode2 = this.secondaryChild;
            return dragAndDropTargetNode2 != null && dragAndDropTargetNode2.dispatchDrop(event);
        }
        return dragAndDropTargetNode.dispatchDrop(event);
    }

    /**
     * Entered prefers secondaryChild, the reverse of the order used for drop.
     */
    public final void dispatchEntered(DragAndDropEvent event) {
        DragAndDropTargetNode dragAndDropTargetNode = this.secondaryChild;
        if (dragAndDropTargetNode == null) {
            DragAndDropTargetNode dragAndDropTargetNode2 = this.primaryChild;
            if (dragAndDropTargetNode2 != null) {
                dragAndDropTargetNode2.dispatchEntered(event);
            }
        } else {
            dragAndDropTargetNode.dispatchEntered(event);
        }
    }

    /**
     * Both children get the exit. Only primaryChild is cleared, so the next location event runs
     * the hit test again.
     */
    public final void dispatchExited(DragAndDropEvent event) {
        DragAndDropTargetNode dragAndDropTargetNode = this.secondaryChild;
        if (dragAndDropTargetNode != null) {
            dragAndDropTargetNode.dispatchExited(event);
        }
        DragAndDropTargetNode dragAndDropTargetNode2 = this.primaryChild;
        if (dragAndDropTargetNode2 != null) {
            dragAndDropTargetNode2.dispatchExited(event);
        }
        this.primaryChild = null;
    }

    // Picks the child under the event position and sends enter/exit/location events on a change.
    public final void dispatchLocation(final DragAndDropEvent event) {
        final DragAndDropTargetNode dragAndDropTargetNode = this.primaryChild;
        DragAndDropTargetNode dragAndDropTargetNode2 = null;
        // The current child is kept without a new search while J_2.h accepts it for this event
        // position.
        if (dragAndDropTargetNode != null && J_2.h(dragAndDropTargetNode, DragAndDrop_androidKt.getPositionInRoot(event))) {
            dragAndDropTargetNode2 = dragAndDropTargetNode;
        } else if (isAttached()) {
            Ref.ObjectRef<DragAndDropTargetNode> result = new Ref.ObjectRef<>();
            // The first descendant under the event position (the library's lambda is private).
            Function1<DragAndDropTargetNode, TraverseDescendantsAction> callback = child -> {
                if (!J_2.h(child, DragAndDrop_androidKt.getPositionInRoot(event))) return TraverseDescendantsAction.ContinueTraversal;
                result.element = child;
                return TraverseDescendantsAction.CancelTraversal;
            };
            TraversableNodeKt.traverseDescendants(this, callback);
            dragAndDropTargetNode2 = result.element;
        }
        // A child was found where there was none before. It is entered before secondaryChild gets
        // the exit.
        if (dragAndDropTargetNode2 != null && dragAndDropTargetNode == null) {
            dragAndDropTargetNode2.dispatchEntered(event);
            dragAndDropTargetNode2.dispatchLocation(event);
            DragAndDropTargetNode dragAndDropTargetNode3 = this.secondaryChild;
            if (dragAndDropTargetNode3 != null) {
                dragAndDropTargetNode3.dispatchExited(event);
            }
        } else if (dragAndDropTargetNode2 == null && dragAndDropTargetNode != null) {
            DragAndDropTargetNode dragAndDropTargetNode4 = this.secondaryChild;
            if (dragAndDropTargetNode4 != null) {
                dragAndDropTargetNode4.dispatchEntered(event);
                dragAndDropTargetNode4.dispatchLocation(event);
            }
            dragAndDropTargetNode.dispatchExited(event);
        } else if (!Intrinsics.areEqual(dragAndDropTargetNode2, dragAndDropTargetNode)) {
            if (dragAndDropTargetNode2 != null) {
                dragAndDropTargetNode2.dispatchEntered(event);
                dragAndDropTargetNode2.dispatchLocation(event);
            }
            if (dragAndDropTargetNode != null) {
                dragAndDropTargetNode.dispatchExited(event);
            }
        } else if (dragAndDropTargetNode2 != null) {
            dragAndDropTargetNode2.dispatchLocation(event);
        } else {
            DragAndDropTargetNode dragAndDropTargetNode5 = this.secondaryChild;
            if (dragAndDropTargetNode5 != null) {
                dragAndDropTargetNode5.dispatchLocation(event);
            }
        }
        // Always overwritten, null included, so a miss clears the previous pick.
        this.primaryChild = dragAndDropTargetNode2;
    }

    /**
     * Ended goes to one child only: secondaryChild if set, else primaryChild.
     */
    public final void dispatchEnded(DragAndDropEvent event) {
        DragAndDropTargetNode dragAndDropTargetNode = this.secondaryChild;
        DragAndDropTargetNode dragAndDropTargetNode2 = null;
        if (dragAndDropTargetNode == null) {
            DragAndDropTargetNode dragAndDropTargetNode3 = this.primaryChild;
            if (dragAndDropTargetNode3 != null) {
                dragAndDropTargetNode2 = dragAndDropTargetNode3;
            }
        } else {
            dragAndDropTargetNode2 = dragAndDropTargetNode;
        }
        if (dragAndDropTargetNode2 != null) {
            dragAndDropTargetNode2.dispatchEnded(event);
        }
    }

    @Override
    public final void r(long pointerId) {
        this.pointerId = pointerId;
    }
}
