package app.capture;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Callback whose behaviour depends on kind. Kind 0 runs as a DisposableEffect body that makes key
 * the tracked session. Any other kind records an error message for key in mediaById.
 */
public final class KeyedCacheAction implements A2.c_2 {
  public final int kind;
  public final CaptureViewModel viewModel;
  public final String key;

  public KeyedCacheAction(CaptureViewModel captureViewModel, String str, int i) {
    this.kind = i;
    this.viewModel = captureViewModel;
    this.key = str;
  }

  @Override
  public final Object k(Object obj) {
    switch (this.kind) {
      case 0:
        U.F_2 scope = (U.F_2) obj;
        B2.k_2.e(scope, "$this$DisposableEffect");
        SessionTracker tracker = this.viewModel.tracer;
        TrackedSession session = (TrackedSession) tracker.current.getValue();
        // A different key starts a new session and drops everything cached for the old one
        if (session == null || !B2.k_2.a(session.key, this.key)) {
          // The new sequence number and the clearing of all three caches happen together under the
          // tracker lock.
          synchronized (tracker.lock) {
            session = new TrackedSession(this.key, tracker.sequence += 1L);
            tracker.itemCache.clear();
            tracker.resultCache.clear();
            tracker.seenKeys.clear();
          }
          tracker.current.k(null, session);
          tracker.selection.j(null);
          tracker.status.j(null);
          tracker.items.k(null, n2.t_2.a);
          tracker.results.k(null, n2.t_2.a);
        }
        return new A.g0_2(7, this.viewModel, session);
      default:
        Throwable th = (Exception) obj;
        B2.k_2.e(th, "error");
        O2.P mutableStateFlow = this.viewModel.mediaById;
        Map map;
        // Retry loop that rebuilds the map from the value just read. It repeats until i accepts
        // that value together with the new map. A null exception message falls back to a fixed
        // text.
        do {
          obj = mutableStateFlow.getValue();
          map = (Map) obj;
          String message = th.getMessage();
          if (message == null) {
            message = "删除失败，请重试";
          }
          B2.k_2.e(map, "<this>");
          // An existing entry for key is replaced. The map that was read is never changed, because
          // either a single-entry map or an ordered copy is built.
          if (map.isEmpty()) {
            map = Collections.singletonMap(this.key, message);
            B2.k_2.d(map, "singletonMap(...)");
          } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.put(this.key, message);
            map = linkedHashMap;
          }
        } while (!mutableStateFlow.i(obj, map));
        return m2.m_2.a;
    }
  }
}
