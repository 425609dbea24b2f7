package app.capture;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Callback whose behaviour depends on kind. Kind 0 runs as a DisposableEffect body that makes key
 * the tracked session. Any other kind records an error message for key in errorsById.
 */
public final class KeyedCacheAction implements Function1 {
  public final int kind;
  public final CaptureViewModel viewModel;
  public final String key;

  public KeyedCacheAction(CaptureViewModel captureViewModel, String str, int i) {
    this.kind = i;
    this.viewModel = captureViewModel;
    this.key = str;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        PageStateHolder tracker = this.viewModel.tracer;
        PageVisit session = tracker.visitState.getValue();
        // A different key starts a new session and drops everything cached for the old one
        if (session == null || !Intrinsics.areEqual(session.key, this.key)) {
          // The new sequence number, the clearing of all three caches and the flows' reset happen
          // together under the tracker lock.
          synchronized (tracker.lock) {
            session = new PageVisit(this.key, tracker.version += 1L);
            tracker.visitsByKey.clear();
            tracker.messagesByKey.clear();
            tracker.detailsByKey.clear();
            tracker.visitState.setValue(session);
            tracker.messageState.setValue(null);
            tracker.eventState.setValue(null);
            tracker.messagesState.setValue(MapsKt.emptyMap());
            tracker.detailsState.setValue(MapsKt.emptyMap());
          }
        }
        // Leaving the page keeps its visit: the next page's effect replaces it.
        return new DisposableEffectResult() {
          @Override
          public void dispose() {
          }
        };
      default:
        Throwable th = (Exception) obj;
        Intrinsics.checkNotNullParameter(th, "error");
        MutableStateFlow mutableStateFlow = this.viewModel.errorsById;
        Map map;
        // Retry loop that rebuilds the map from the value just read. It repeats until compareAndSet accepts
        // that value together with the new map. A null exception message falls back to a fixed
        // text.
        do {
          obj = mutableStateFlow.getValue();
          map = (Map) obj;
          String message = th.getMessage();
          if (message == null) {
            message = "删除失败，请重试";
          }
          Intrinsics.checkNotNullParameter(map, "<this>");
          // An existing entry for key is replaced. The map that was read is never changed, because
          // either a single-entry map or an ordered copy is built.
          if (map.isEmpty()) {
            map = Collections.singletonMap(this.key, message);
            Intrinsics.checkNotNullExpressionValue(map, "singletonMap(...)");
          } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.put(this.key, message);
            map = linkedHashMap;
          }
        } while (!mutableStateFlow.compareAndSet(obj, map));
        return Unit.INSTANCE;
    }
  }
}
