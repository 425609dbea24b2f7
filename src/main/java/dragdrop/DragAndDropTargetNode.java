package dragdrop;

import A.P;

import B2.k_2;
import B2.v_2;

import C.x_2;

import E0.A0_2;
import E0.f_2;
import E0.y_2;

import V.J_2;
import V.K_2;

import g0.q_2;

import dragdrop.a_3;
import dragdrop.c_2;

/**
 * Routes drag events down a node tree. primaryChild is the child picked by the last location hit
 * test. secondaryChild serves as a fallback for some events.
 */
public final class DragAndDropTargetNode extends q_2 implements A0_2, y_2 {
    public long pointerId;
    public DragAndDropTargetNode primaryChild;
    public DragAndDropTargetNode secondaryChild;

    // Key under which these nodes are found during traversal.
    @Override
    public final Object n() {
        return c_2.a;
    }

    /**
     * Forgets both children so no later event is routed to them.
     */
    @Override
    public final void C0() {
        this.secondaryChild = null;
        this.primaryChild = null;
    }

    /**
     * A drop goes to primaryChild first, then to secondaryChild. With neither child, the drop is
     * not accepted and false is returned.
     */
    public final boolean dispatchDrop(x_2 event) {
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
    public final void dispatchEntered(x_2 event) {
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
    public final void dispatchExited(x_2 event) {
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
    public final void dispatchLocation(final x_2 event) {
        final DragAndDropTargetNode dragAndDropTargetNode = this.primaryChild;
        DragAndDropTargetNode dragAndDropTargetNode2 = null;
        // The current child is kept without a new search while J_2.h accepts it for this event
        // position.
        if (dragAndDropTargetNode != null && J_2.h(dragAndDropTargetNode, K_2.B(event))) {
            dragAndDropTargetNode2 = dragAndDropTargetNode;
        } else if (a_3.n) {
            v_2 result = new v_2(0);
            P callback = new P(result, this, event, 15);
            f_2.B(this, callback);
            dragAndDropTargetNode2 = (DragAndDropTargetNode) ((A0_2) result.a);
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
        } else if (!k_2.a(dragAndDropTargetNode2, dragAndDropTargetNode)) {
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
    public final void dispatchEnded(x_2 event) {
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
