/*
 * Routes Android View drag events into a tree of DragAndDropTargetNode modifier nodes. The
 * listener owns rootNode and exposes it through modifier; once that modifier is applied, onDrag
 * wraps each DragEvent and hands it to rootNode, which forwards it down its children. dragTargets
 * is filled at drag start and cleared at drag end, when every attached node's children are also
 * reset, so one drag's state does not carry into the next.
 */
package dragdrop;

import android.view.DragEvent;
import android.view.View;

import androidx.collection.ArraySet;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DragAndDropListener implements View.OnDragListener {
    public final DragAndDropTargetNode rootNode = new DragAndDropTargetNode();
    /**
     * Filled while a drag starts and emptied when it ends; being a set, it records each node at
     * most once.
     */
    public final ArraySet<DragAndDropTargetNode> dragTargets = new ArraySet<>(0);
    // Puts rootNode into the tree (the library's element has a package-private constructor).
    public final Modifier modifier = new ModifierNodeElement<DragAndDropTargetNode>() {
        // create returns the listener's own rootNode rather than a new node, so the node Compose
        // attaches is the one onDrag dispatches to; equality by identity ties the element to this
        // single instance.
        @Override public DragAndDropTargetNode create() { return rootNode; }
        @Override public void update(DragAndDropTargetNode node) { }
        @Override public int hashCode() { return rootNode.hashCode(); }
        @Override public boolean equals(Object other) { return other == this; }
    };

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        // One wrapper is built per call and shared by every node that this event reaches.
        DragAndDropEvent wrapped = new DragAndDropEvent(event);
        int action = event.getAction();
        TraverseDescendantsAction traversalResult = TraverseDescendantsAction.ContinueTraversal;
        DragAndDropTargetNode rootNode = this.rootNode;
        ArraySet<DragAndDropTargetNode> targets = this.dragTargets;
        switch (action) {
            case 1:
                // DragEvent.ACTION_DRAG_STARTED
                Ref.BooleanRef handleResult = new Ref.BooleanRef();
                // Each attached node with a target of its own takes part in this drag (the
                // library's lambda is private).
                Function1<DragAndDropTargetNode, TraverseDescendantsAction> traverser = node -> {
                    if (!node.isAttached()) return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                    if (node.secondaryChild != null) targets.add(node);
                    handleResult.element = handleResult.element || node.secondaryChild != null;
                    return TraverseDescendantsAction.ContinueTraversal;
                };
                // traverseDescendants does not visit the node it starts from, so the callback is
                // applied to rootNode by hand first, and descendants are visited only when that
                // result is ContinueTraversal; a detached rootNode stops it here.
                if (traverser.invoke(rootNode) == traversalResult) {
                    TraversableNodeKt.traverseDescendants(rootNode, traverser);
                }
                boolean handled = handleResult.element;
                Iterator<DragAndDropTargetNode> dragTargetIterator = targets.iterator();
                while (dragTargetIterator.hasNext()) {
                    DragAndDropTargetNode node = dragTargetIterator.next();
                    node.dispatchEnded(wrapped);
                }
                // Returning true from drag-started asks Android to keep sending this view the
                // drag's later events; it is true only if some attached node visited has a
                // secondaryChild.
                return handled;
            case 2:
                // DragEvent.ACTION_DRAG_LOCATION
                rootNode.dispatchLocation(wrapped);
                // Android uses the listener's return value only for drag-started and drop, so the
                // false returned for the other actions has no effect.
                return false;
            case 3:
                // DragEvent.ACTION_DROP
                return rootNode.dispatchDrop(wrapped);
            case 4:
                // DragEvent.ACTION_DRAG_ENDED
                // Each attached node forgets its children (the library's lambda is private).
                Function1<DragAndDropTargetNode, TraverseDescendantsAction> dragEndAction = node -> {
                    if (!node.isAttached()) return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                    node.onDetach();
                    return TraverseDescendantsAction.ContinueTraversal;
                };
                if (dragEndAction.invoke(rootNode) == traversalResult) {
                    TraversableNodeKt.traverseDescendants(rootNode, dragEndAction);
                }
                // Cleared after the reset traversal so the next drag start builds its target set
                // from scratch.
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
