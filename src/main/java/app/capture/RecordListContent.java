/*
 * Fills a LazyColumn with the capture screen's record list. When a record is selected, it adds a
 * "current" item for that record and a title. It then adds a placeholder if recordsState is empty,
 * and one item per entry of recordsState. With no selection it adds a single settings section
 * instead. In both cases it then lists each entry of listState whose id differs from the selected
 * one, with a title only when at least one remains.
 */
package app.capture;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import app.capture.db.SessionRecord;

public final class RecordListContent implements Function1 {

    public final State selectedState;
    public final CaptureViewModel viewModel;
    public final State recordsState;
    public final Function1 onRecordClick;
    public final State editState;
    public final MutableState deleteAction;
    public final State pendingState;
    public final MutableState reviewState;
    public final State listState;
    public final MutableState expandedState;

    public RecordListContent(MutableState selectedState, CaptureViewModel viewModel, MutableState recordsState, Function1 onRecordClick, MutableState editState, MutableState deleteAction, MutableState pendingState, MutableState reviewState, MutableState listState, MutableState expandedState) {
        this.selectedState = selectedState;
        this.viewModel = viewModel;
        this.recordsState = recordsState;
        this.onRecordClick = onRecordClick;
        this.editState = editState;
        this.deleteAction = deleteAction;
        this.pendingState = pendingState;
        this.reviewState = reviewState;
        this.listState = listState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Read once here to choose the layout. The loop below reads it again for each entry.
        SessionRecord selected = (SessionRecord) this.selectedState.getValue();
        if (selected != null) {
            ComposableLambdaImpl currentItem = new ComposableLambdaImpl(160262348, true, new SettingsContent(selected, this.viewModel, this.recordsState));
            LazyColumn.item("current", null, (Function3) currentItem);
            LazyColumn.item("records-title", null, (Function3) CaptureScreens.RecordsTitleItem);
            // The placeholder goes in place of entries. The items call below still runs, with a
            // count of zero.
            if (((List) this.recordsState.getValue()).isEmpty()) {
                LazyColumn.item(null, null, (Function3) CaptureScreens.EmptyRecordsItem);
            }
            List records = (List) this.recordsState.getValue();
            // LazyColumn requires item keys to be unique across the whole list. The keys made here
            // must therefore not match "current", "records-title" or the history keys below.
            app.query.QueryDispatcher recordKey = new app.query.QueryDispatcher(23);
            int itemCount = records.size();
            // Keys are computed from the index when the list asks for them. So the records list
            // captured here must still hold itemCount entries at that time.
            Function1 kr = index -> recordKey.invoke(records.get((Integer) index));
            ListItemGetter cr = new ListItemGetter(1, records);
            ComposableLambdaImpl cl = new ComposableLambdaImpl(-632812321, true, new ItemChipListContent(records, this.viewModel, this.onRecordClick, this.editState, this.deleteAction, this.pendingState, this.reviewState));
            LazyColumn.items(itemCount, kr, cr, (Function4) cl);
        } else {
            ComposableLambdaImpl block = new ComposableLambdaImpl(1490682865, true, new UpdateSettingsSection(this.viewModel, this.listState, 0));
            LazyColumn.item(null, null, (Function3) block);
        }
        // All records except the currently selected one
        ArrayList filteredIds = new ArrayList<>();
        // Example: selected id "b" and listState [a, b, c] give [a, c], and the title is shown.
        // With no selection the comparison is against null, so an entry whose id is null is
        // dropped and all others are kept.
        for (Object item : (Iterable) (List) this.listState.getValue()) {
            SessionRecord current = (SessionRecord) this.selectedState.getValue();
            if (!Intrinsics.areEqual(((SessionRecord) item).id, current != null ? current.id : null)) {
                filteredIds.add(item);
            }
        }
        if (!filteredIds.isEmpty()) {
            LazyColumn.item(null, null, (Function3) CaptureScreens.OtherRecordsTitleItem);
        }
        app.query.QueryDispatcher historyOrder = new app.query.QueryDispatcher(24);
        int idsSize = filteredIds.size();
        Function1 kr = index -> historyOrder.invoke(filteredIds.get((Integer) index));
        ListItemGetter historyContentType = new ListItemGetter(0, filteredIds);
        // History items get delete, review and expanded state, but not the edit and pending state
        // the records items above receive.
        ComposableLambdaImpl cl = new ComposableLambdaImpl(-632812321, true, new ItemListContent(filteredIds, this.viewModel, this.onRecordClick, this.deleteAction, this.reviewState, this.expandedState));
        LazyColumn.items(idsSize, kr, historyContentType, (Function4) cl);
        return Unit.INSTANCE;
    }
}
