/*
 * Tracks per-key status messages for page visits and publishes them through state flows.
 * beginVisit opens a PageTransaction, stamping the key with a fresh version and optionally
 * clearing the key's earlier outcome. The transaction later calls commit, which publishes only
 * while its visit is still current and its version is still the latest for that key. One lock
 * guards the version counter, the three LinkedHashMaps and every flow write, so snapshots and
 * events go out in version order. Terminal outcomes update the key maps and the event flow;
 * progress updates only the message flow.
 */
package app.capture;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PageStateHolder {
    /**
     * Latest terminal outcome, null until the first accepted terminal commit.
     */
    public final MutableStateFlow<PageErrorEvent> eventState;
    public final MutableStateFlow<PageMessage> messageState;
    /**
     * Published copy of detailsByKey. It is replaced with a new map, never edited in place.
     */
    public final MutableStateFlow<Map<String, String>> detailsState;
    /**
     * Published copy of messagesByKey, replaced the same way as detailsState.
     */
    public final MutableStateFlow<Map<String, String>> messagesState;
    /**
     * Guards version, the three key maps and the flow writes in beginVisit, commit and
     * PageTransaction.release.
     */
    public final Object lock;
    public final StateFlow<Map<String, String>> messagesFlow;
    /**
     * Current page visit, starting at (initialKey, 1). Transactions bind to it, and commit and
     * release compare against it.
     */
    public final MutableStateFlow<PageVisit> visitState;
    public final StateFlow<PageVisit> visits;
    public final StateFlow<PageMessage> messages;
    public final StateFlow<PageErrorEvent> events;
    /**
     * Counter shared by transaction versions and message and event ids. It starts at 1 and grows
     * by one per beginVisit and per accepted commit.
     */
    public long version;
    /**
     * Latest transaction version per key. An older transaction for the same key can no longer
     * commit or release.
     */
    public final LinkedHashMap<String, Long> visitsByKey;
    public final LinkedHashMap<String, String> messagesByKey;
    public final LinkedHashMap<String, String> detailsByKey;

    public PageStateHolder(String initialKey) {
        this.visitState = StateFlowKt.MutableStateFlow(new PageVisit(initialKey, 1L));
        this.messageState = StateFlowKt.MutableStateFlow(null);
        // One empty map seeds both map flows. Neither flow's map is edited here, only replaced.
        Map emptyMap = MapsKt.emptyMap();
        this.messagesState = StateFlowKt.MutableStateFlow(emptyMap);
        this.detailsState = StateFlowKt.MutableStateFlow(emptyMap);
        this.eventState = StateFlowKt.MutableStateFlow(null);
        this.lock = new Object();
        this.version = 1L;
        this.visitsByKey = new LinkedHashMap<>();
        this.messagesByKey = new LinkedHashMap<>();
        this.detailsByKey = new LinkedHashMap<>();
        this.visits = FlowKt.asStateFlow(this.visitState);
        this.messages = FlowKt.asStateFlow(this.messageState);
        this.messagesFlow = FlowKt.asStateFlow(this.messagesState);
        this.events = FlowKt.asStateFlow(this.eventState);
    }

    public final PageTransaction beginVisit(String key, String fromKey, boolean clear) {
        // key must be non-null. A null fromKey accepts whatever visit is current.
        Intrinsics.checkNotNullParameter(key, "key");
        // The transaction is bound to the current visit only when it matches fromKey (if given).
        PageVisit cleared = this.visitState.getValue();
        if (cleared != null && (fromKey == null || Intrinsics.areEqual(cleared.key, fromKey))) {
        } else {
            // An unbound transaction gets a null visit. Its commit and release then do nothing.
            cleared = null;
        }
        long generated;
        boolean isCleared;
        synchronized (lock) {
            // The version grows even for an unbound transaction, so no two transactions share a
            // version.
            long version = this.version + 1;
            this.version = version;
            if (cleared != null) {
                // Re-opening a key overwrites its version. For example, key "a" opened at 5 and
                // again at 7 leaves 7 stored, so the commit of transaction 5 is dropped.
                visitsByKey.put(key, version);
                // With clear false, the key's earlier outcome stays visible until the new
                // transaction commits.
                if (clear) {
                    messagesByKey.remove(key);
                    detailsByKey.remove(key);
                }
            }
            generated = version;
            isCleared = cleared != null && clear;
            // Flows are updated inside the lock, each with a copy minus the key, so no commit's
            // newer snapshot is overwritten.
            if (isCleared) {
                MutableStateFlow mutableStateFlow2 = messagesState;
                Object obj = mutableStateFlow2.getValue();
                Map newMessages = MapsKt.minus((Map) obj, key);
                mutableStateFlow2.setValue(newMessages);
                MutableStateFlow mutableStateFlow4 = detailsState;
                Object obj2 = mutableStateFlow4.getValue();
                Map newDetails = MapsKt.minus((Map) obj2, key);
                mutableStateFlow4.setValue(newDetails);
            }
        }
        long capturedVisit = generated;
        return new PageTransaction(this, cleared, key, capturedVisit);
    }

    /** A transaction for key on the current visit, clearing the key's earlier outcome. */
    public final PageTransaction span(String key) {
        return beginVisit(key, null, true);
    }

    /** As span(key), bound only while the current visit is fromKey. */
    public final PageTransaction span(String key, String fromKey) {
        return beginVisit(key, fromKey, true);
    }

    /**
     * Bit 2 of mask marks fromKey as omitted and sets it to null. Other bits are ignored, and
     * clear is always true.
     */
    public static PageTransaction beginVisitDefaults(PageStateHolder pageStateHolder, String key, String fromKey, int mask) {
        if ((mask & 2) != 0) {
            fromKey = null;
        }
        return pageStateHolder.beginVisit(key, fromKey, true);
    }

    /**
     * Publishes a transaction's report under the lock. A terminal report stores text and details
     * under the key, snapshots both maps and emits a PageErrorEvent. A progress report emits only
     * a PageMessage. For example, with version at 7, an accepted terminal commit sets version to 8
     * and emits an event with id 8.
     */
    public final void commit(PageTransaction $this$commit, String text, boolean terminal, String details) {
        // Stays null for progress reports, which skips the messages flow write.
        Map<String, String> messagesSnapshot = null;
        Map<String, String> detailsSnapshot;
        PageErrorEvent event;
        PageMessage visitMessage;
        synchronized (lock) {
            // Only the latest transaction of the current visit may publish.
            Boolean isCurrent = $this$commit.visit != null;
            if(isCurrent) {
                PageVisit visit = $this$commit.visit;
                PageVisit value = visitState.getValue();
                isCurrent = Intrinsics.areEqual(visit, value );
            }
            if(isCurrent) {
                // The stored boxed Long is compared with the transaction's version. A key with no
                // entry gives null, so the commit is rejected.
                isCurrent = Intrinsics.areEqual(visitsByKey.get($this$commit.key), $this$commit.version);
            }
            if(isCurrent) {
                if (terminal) {
                    messagesByKey.put($this$commit.key, text);
                    // Null details removes any earlier details, so a stale diagnostic is not shown
                    // beside new text.
                    if (details == null) {
                        detailsByKey.remove($this$commit.key);
                    } else {
                        detailsByKey.put($this$commit.key, details);
                    }
                    // toMap copies, so later edits to the key maps do not change what collectors
                    // already hold.
                    messagesSnapshot = MapsKt.toMap(messagesByKey);
                    detailsSnapshot = MapsKt.toMap(detailsByKey);
                    // Every accepted commit takes a new id, so repeated texts still give distinct
                    // values.
                    long newVersion = version + 1L;
                    version = newVersion;
                    PageVisit pageVisitMarker = $this$commit.visit;
                    event = new PageErrorEvent(newVersion, pageVisitMarker, text, details);
                    visitMessage = null;
                } else {
                    long newVersion = version + 1L;
                    version = newVersion;
                    PageVisit pageVisitMarker = $this$commit.visit;
                    visitMessage = new PageMessage(newVersion, pageVisitMarker, text);
                    detailsSnapshot = null;
                    event = null;
                }
            } else {
                // Returning inside synchronized releases the lock. A rejected commit writes
                // nothing.
                return;
            }
            // The map flows are written before the event flow, so they already hold the outcome
            // when the event changes.
            if (messagesSnapshot != null) {
                MutableStateFlow<Map<String, String>> mutableStateFlow = messagesState;
                mutableStateFlow.setValue(messagesSnapshot);
            }
            if (detailsSnapshot != null) {
                MutableStateFlow<Map<String, String>> mutableStateFlow3 = detailsState;
                mutableStateFlow3.setValue(detailsSnapshot);
            }
            if (event != null) {
                MutableStateFlow<PageErrorEvent> mutableStateFlow2 = eventState;
                mutableStateFlow2.setValue(event);
            }
            if (visitMessage != null) {
                MutableStateFlow<PageMessage> mutableStateFlow1 = messageState;
                mutableStateFlow1.setValue(visitMessage);
            }
        }
    }
}
