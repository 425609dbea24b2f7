/*
 * A Compose modifier node that passes drag events down a chain of nodes of its own type. Each node
 * holds a primaryChild, which dispatchLocation sets to the descendant under the drag position, and
 * a secondaryChild, and forwards events to them recursively. Enter and end go to secondaryChild
 * when present and otherwise to primaryChild, drop tries primaryChild first, and exit goes to
 * both. dispatchExited and onDetach clear the stored children, and onRemeasured keeps the latest
 * size.
 */
package dragdrop;

import node.LayoutAwareNode;

import draganddrop.DragAndDropNodes;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DragAndDropTargetNode extends Modifier.Node implements TraversableNode, LayoutAwareNode {
    public long size;
    public DragAndDropTargetNode primaryChild;
    public DragAndDropTargetNode secondaryChild;

    // Key under which these nodes are found during traversal (the library's own key is private).
    @Override
    public final Object getTraverseKey() {
        // Returning the class object gives every instance the same key, so traverseDescendants
        // started from one node visits only descendant DragAndDropTargetNodes.
        return DragAndDropTargetNode.class;
    }

    @Override
    public final void onDetach() {
        // Clearing both references means a node attached again later starts with no children; the
        // listener also calls this at drag end to reset each node.
        this.secondaryChild = null;
        this.primaryChild = null;
    }

    public final boolean dispatchDrop(DragAndDropEvent event) {
        DragAndDropTargetNode primary = this.primaryChild;
        if (primary == null) {
            DragAndDropTargetNode secondary = this.secondaryChild;
            return secondary != null && secondary.dispatchDrop(event);
        }
        return primary.dispatchDrop(event);
    }

    public final void dispatchEntered(DragAndDropEvent event) {
        DragAndDropTargetNode secondary = this.secondaryChild;
        if (secondary == null) {
            DragAndDropTargetNode primary = this.primaryChild;
            if (primary != null) {
                primary.dispatchEntered(event);
            }
        } else {
            secondary.dispatchEntered(event);
        }
    }

    public final void dispatchExited(DragAndDropEvent event) {
        DragAndDropTargetNode secondary = this.secondaryChild;
        if (secondary != null) {
            secondary.dispatchExited(event);
        }
        DragAndDropTargetNode primary = this.primaryChild;
        if (primary != null) {
            primary.dispatchExited(event);
        }
        // primaryChild is cleared after the exits so the next dispatchLocation sees no previous
        // child and treats any child it finds as newly entered.
        this.primaryChild = null;
    }

    // Picks the child under the event position and sends enter/exit/location events on a change.
    public final void dispatchLocation(final DragAndDropEvent event) {
        final DragAndDropTargetNode previous = this.primaryChild;
        DragAndDropTargetNode target = null;
        // The current child is kept without a new search while DragAndDropNodes.contains accepts it for this event
        // position.
        if (previous != null && DragAndDropNodes.contains(previous, DragAndDrop_androidKt.getPositionInRoot(event))) {
            target = previous;
        } else if (isAttached()) {
            Ref.ObjectRef<DragAndDropTargetNode> result = new Ref.ObjectRef<>();
            // The first descendant under the event position (the library's lambda is private).
            Function1<DragAndDropTargetNode, TraverseDescendantsAction> callback = child -> {
                if (!DragAndDropNodes.contains(child, DragAndDrop_androidKt.getPositionInRoot(event))) return TraverseDescendantsAction.ContinueTraversal;
                result.element = child;
                // CancelTraversal stops at the first descendant that contains the position, so
                // where children overlap the one visited first wins.
                return TraverseDescendantsAction.CancelTraversal;
            };
            TraversableNodeKt.traverseDescendants(this, callback);
            target = result.element;
        }
        // The branches cover each pairing of previous and target: none to a child enters that
        // child and exits secondaryChild; a child to none enters secondaryChild and exits the old
        // child; child A to child B enters B before exiting A; the same child gets only a
        // location; none to none passes the location to secondaryChild.
        if (target != null && previous == null) {
            target.dispatchEntered(event);
            target.dispatchLocation(event);
            DragAndDropTargetNode secondary = this.secondaryChild;
            if (secondary != null) {
                secondary.dispatchExited(event);
            }
        } else if (target == null && previous != null) {
            DragAndDropTargetNode secondary = this.secondaryChild;
            if (secondary != null) {
                secondary.dispatchEntered(event);
                secondary.dispatchLocation(event);
            }
            previous.dispatchExited(event);
        } else if (!Intrinsics.areEqual(target, previous)) {
            if (target != null) {
                target.dispatchEntered(event);
                target.dispatchLocation(event);
            }
            if (previous != null) {
                previous.dispatchExited(event);
            }
        } else if (target != null) {
            target.dispatchLocation(event);
        } else {
            DragAndDropTargetNode secondary = this.secondaryChild;
            if (secondary != null) {
                secondary.dispatchLocation(event);
            }
        }
        // target is stored even when null, so a position outside every child clears primaryChild.
        this.primaryChild = target;
    }

    public final void dispatchEnded(DragAndDropEvent event) {
        DragAndDropTargetNode secondary = this.secondaryChild;
        DragAndDropTargetNode target = null;
        // Ending goes to one child only: secondaryChild when set, otherwise primaryChild.
        if (secondary == null) {
            DragAndDropTargetNode primary = this.primaryChild;
            if (primary != null) {
                target = primary;
            }
        } else {
            target = secondary;
        }
        if (target != null) {
            target.dispatchEnded(event);
        }
    }

    @Override
    public final void onRemeasured(long size) {
        this.size = size;
    }
}
