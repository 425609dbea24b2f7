/*
 * Draws one item of a lazy list of the current patrol's captures: invoke takes the record at the
 * given index and hands it, with the view model, the click callback and the edit, pending and
 * delete states fixed at construction, to CaptureScreens.CaptureRecordItem.
 */
package app.capture;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.capture.db.CaptureEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The item body of the current patrol's captures: one capture row per index. */
public final class ItemChipListContent implements Function4 {
    public final List records;
    public final CaptureViewModel viewModel;
    public final Function1 onRecordClick;
    public final State editState;
    public final MutableState deleteAction;
    public final State pendingState;
    public final MutableState reviewState;

    public ItemChipListContent(List records, CaptureViewModel viewModel, Function1 onRecordClick, State editState, MutableState deleteAction, State pendingState, MutableState reviewState) {
        this.records = records;
        this.viewModel = viewModel;
        this.onRecordClick = onRecordClick;
        this.editState = editState;
        this.deleteAction = deleteAction;
        this.pendingState = pendingState;
        this.reviewState = reviewState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index must lie within records, since List.get throws otherwise; the list is read at
        // call time, so changes to it show up on the next composition.
        CaptureEntity capture = (CaptureEntity) this.records.get(((Number) index).intValue());
        // The caller's changed bits are not forwarded; 0 is passed in their place.
        CaptureScreens.CaptureRecordItem(capture, this.viewModel, this.onRecordClick, this.editState, this.pendingState, this.deleteAction, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
