/*
 * Renders one row of a lazy list. invoke reads the index argument as a Number, takes the
 * SessionRecord at that position in records, and composes CaptureScreens.PatrolRecordItem with it
 * and the five values held here. The scope and changed arguments are not passed on, and
 * PatrolRecordItem always receives 0 as its changed flags.
 */
package app.capture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.capture.db.SessionRecord;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The item body of the earlier patrols: one patrol row per index, its captures when expanded. */
public final class ItemListContent implements Function4 {
    public final ArrayList records;
    public final CaptureViewModel viewModel;
    public final Function1 onRecordClick;
    public final MutableState deleteAction;
    public final MutableState reviewState;
    public final MutableState expandedState;

    public ItemListContent(ArrayList records, CaptureViewModel viewModel, Function1 onRecordClick, MutableState deleteAction, MutableState reviewState, MutableState expandedState) {
        this.records = records;
        this.viewModel = viewModel;
        this.onRecordClick = onRecordClick;
        this.deleteAction = deleteAction;
        this.reviewState = reviewState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // An index outside 0 until records.size() throws IndexOutOfBoundsException, so the item
        // count given to the lazy list must match this list's size.
        SessionRecord record = (SessionRecord) this.records.get(((Number) index).intValue());
        CaptureScreens.PatrolRecordItem(record, this.viewModel, this.onRecordClick, this.deleteAction, this.reviewState, this.expandedState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
