package dragdrop;

import B2.r_2;

import C.x_2;

import E0.z0_2;

import L.S_2;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.draganddrop.AndroidDragAndDropManager$modifier$1;

import e1.c_2;

import dragdrop.b;

import r.a_2;
import r.f_2;

/**
 * Feeds Android view drag events into the rootNode tree. Events whose action is not handled here
 * are ignored and return false.
 */
public final class DragAndDropListener implements View.OnDragListener, b {
    public final DragAndDropTargetNode rootNode = new DragAndDropTargetNode();
    public final f_2 dragTargets = new f_2(0);
    public final AndroidDragAndDropManager$modifier$1 modifier = new AndroidDragAndDropManager$modifier$1(this);

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        x_2 wrapped = new x_2(27, event);
        int action = event.getAction();
        z0_2 traversalResult = z0_2.ContinueTraversal;
        DragAndDropTargetNode rootNode = this.rootNode;
        f_2 targets = this.dragTargets;
        switch (action) {
            case 1:
                // DragEvent.ACTION_DRAG_STARTED
                r_2 handleResult = new r_2();
                S_2 traverser = new S_2(wrapped, rootNode, handleResult);
                // The traversal goes on into descendants only when the root itself answers
                // ContinueTraversal.
                if (traverser.k(rootNode) == traversalResult) {
                    E0.f_2.B(rootNode, traverser);
                }
                // Android sends the rest of this drag to the view only if ACTION_DRAG_STARTED
                // returns true.
                boolean handled = handleResult.a;
                targets.getClass();
                a_2 dragTargetIterator = new a_2(targets);
                while (dragTargetIterator.hasNext()) {
                    DragAndDropTargetNode node = (DragAndDropTargetNode) dragTargetIterator.next();
                    node.dispatchEnded(wrapped);
                }
                return handled;
            case 2:
                // DragEvent.ACTION_DRAG_LOCATION
                rootNode.dispatchLocation(wrapped);
                // Android ignores the return value for location, entered, exited and ended events,
                // so false is enough.
                return false;
            case 3:
                // DragEvent.ACTION_DROP
                return rootNode.dispatchDrop(wrapped);
            case 4:
                // DragEvent.ACTION_DRAG_ENDED
                c_2 dragEndAction = new c_2(1, wrapped);
                // Only when the root answers ContinueTraversal does the end event reach
                // descendants.
                if (dragEndAction.k(rootNode) == traversalResult) {
                    E0.f_2.B(rootNode, dragEndAction);
                }
                // Cleared after the end traversal so the next drag starts with no targets.
                targets.clear();
                return false;
            case 5:
                // DragEvent.ACTION_DRAG_ENTERED
                rootNode.dispatchEntered(wrapped);
                return false;
            case 6:
                // DragEvent.ACTION_DRAG_EXITED
                rootNode.dispatchExited(wrapped);
                return false;
            default:
                return false;
        }
    }
}
