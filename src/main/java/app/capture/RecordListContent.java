package app.capture;

import java.util.ArrayList;
import java.util.List;
import app.capture.db.SessionRecord;

/**
 * Without a selection, the list shows the update section. With one, it shows the current record, a
 * title, an optional empty marker and its records. In both cases the other records follow.
 */
public final class RecordListContent implements A2.c_2 {

    public final U.R0_2 selectedState;
    public final CaptureViewModel viewModel;
    public final U.R0_2 recordsState;
    public final A2.c_2 onRecordClick;
    public final U.R0_2 editState;
    public final U.X_2 deleteAction;
    public final U.R0_2 pendingState;
    public final U.X_2 reviewState;
    public final U.R0_2 listState;
    public final U.X_2 expandedState;

    public RecordListContent(U.X_2 selectedState, CaptureViewModel viewModel, U.X_2 recordsState, A2.c_2 onRecordClick, U.X_2 editState, U.X_2 deleteAction, U.X_2 pendingState, U.X_2 reviewState, U.X_2 listState, U.X_2 expandedState) {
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
    public final Object k(Object obj) {
        C.i_2 LazyColumn = (C.i_2) obj;
        B2.k_2.e(LazyColumn, "$this$LazyColumn");
        SessionRecord selected = (SessionRecord) this.selectedState.getValue();
        if (selected != null) {
            c0.d_2 currentItem = new c0.d_2(160262348, true, new SettingsContent(selected, this.viewModel, this.recordsState));
            C.i_2.a(LazyColumn, "current", currentItem, 2);
            C.i_2.a(LazyColumn, "records-title", CaptureScreens.RecordsTitleItem, 2);
            // The empty marker appears only when a record is selected and it has no records.
            if (((List) this.recordsState.getValue()).isEmpty()) {
                C.i_2.a(LazyColumn, null, CaptureScreens.EmptyRecordsItem, 3);
            }
            // The list is read again here. If it is empty, itemCount is 0 and no rows are added.
            List records = (List) this.recordsState.getValue();
            I2.j_2 recordKey = new I2.j_2(23);
            int itemCount = records.size();
            T0.e_2 kr = new T0.e_2(11, recordKey, records);
            ListItemLambda cr = new ListItemLambda(1, records);
            c0.d_2 cl = new c0.d_2(-632812321, true, new ItemChipListContent(records, this.viewModel, this.onRecordClick, this.editState, this.deleteAction, this.pendingState, this.reviewState));
            LazyColumn.a.a(itemCount, new C.f_2(kr, cr, cl));
        } else {
            c0.d_2 block = new c0.d_2(1490682865, true, new UpdateSettingsSection(this.viewModel, this.listState, 0));
            C.i_2.a(LazyColumn, null, block, 3);
        }
        // All records except the currently selected one
        ArrayList filteredIds = new ArrayList<>();
        for (Object item : (Iterable) (List) this.listState.getValue()) {
            // The selection is reread on each pass. When nothing is selected, every id is compared
            // against null instead.
            SessionRecord current = (SessionRecord) this.selectedState.getValue();
            if (!B2.k_2.a(((SessionRecord) item).id, current != null ? current.id : null)) {
                filteredIds.add(item);
            }
        }
        // The section title is added only if at least one other record remains. The item call
        // below still runs with count 0.
        if (!filteredIds.isEmpty()) {
            C.i_2.a(LazyColumn, null, CaptureScreens.OtherRecordsTitleItem, 3);
        }
        I2.j_2 historyOrder = new I2.j_2(24);
        int idsSize = filteredIds.size();
        T0.e_2 kr = new T0.e_2(10, historyOrder, filteredIds);
        C0.W_2 historyContentType = new C0.W_2(6, filteredIds);
        c0.d_2 cl = new c0.d_2(-632812321, true, new ItemListContent(filteredIds, this.viewModel, this.onRecordClick, this.deleteAction, this.reviewState, this.expandedState));
        LazyColumn.a.a(idsSize, new C.f_2(kr, historyContentType, cl));
        return m2.m_2.a;
    }
}
