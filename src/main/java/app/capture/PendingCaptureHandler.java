/*
 * Two callbacks share this class, and the constructor used decides which one runs. Kind 0 takes
 * picked URIs. If the preferences hold a pending capture id, it takes read permission on each URI,
 * saves one JSON record per URI in the "pending-media" preferences and then starts an import for
 * each; afterwards it clears the preferences and the state in every case. Kind 1 fills a
 * LazyColumn with a header item and one MediaItemContent row per list entry. Checked exceptions
 * are rethrown unchecked through sneakyThrow.
 */
package app.capture;

import app.motion.MotionHolder;
import androidx.compose.foundation.lazy.LazyListScope;
import app.query.QueryDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public final class PendingCaptureHandler implements Function1 {
  public final int kind;
  /**
   * data holds SharedPreferences for kind 0 and an ArrayList for kind 1, and context holds a
   * Context or a MotionHolder in the same way. The casts in invoke rely on the matching
   * constructor.
   */
  public final Object data;
  public final CaptureViewModel viewModel;
  public final Object context;
  public final MutableState state;

  public PendingCaptureHandler(SharedPreferences sharedPreferences, CaptureViewModel captureViewModel, Context context, MutableState mutableState) {
    this.kind = 0;
    this.data = sharedPreferences;
    this.viewModel = captureViewModel;
    this.context = context;
    this.state = mutableState;
  }

  public PendingCaptureHandler(ArrayList arrayList, MotionHolder holder, CaptureViewModel captureViewModel, MutableState mutableState) {
    this.kind = 1;
    this.data = arrayList;
    this.context = holder;
    this.viewModel = captureViewModel;
    this.state = mutableState;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      switch (this.kind) {
        case 0:
          SharedPreferences sharedPreferences = (SharedPreferences) this.data;
          Context context = (Context) this.context;
          List list = (List) obj;
          Intrinsics.checkNotNullParameter(list, "uris");
          String string = sharedPreferences.getString("capture", null);
          long capturedAt = sharedPreferences.getLong("captured_at", System.currentTimeMillis());
          MutableState mutableState = this.state;
          if (string != null) {
            CaptureViewModel captureViewModel = this.viewModel;
            SharedPreferences sharedPreferencesPrefsFor = captureViewModel.prefsFor("pending-media");
            List<Uri> list2 = list;
            ArrayList<JSONObject> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            int i = 0;
            for (Uri uri : list2) {
              int i2 = i + 1;
              // i goes negative only after int overflow past Integer.MAX_VALUE items, and then an
              // index overflow is thrown.
              if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
              }
              try {
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. If taking it throws, the error
                // is caught and wrapped, and the item is still recorded.
                context.getContentResolver().takePersistableUriPermission(uri, 1);
              } catch (Throwable th) {
                ResultKt.createFailure(th);
              }
              String operationId = UUID.randomUUID().toString();
              Intrinsics.checkNotNullExpressionValue(operationId, "toString(...)");
              // Each item gets captured_at plus its position, so three URIs captured at 1000 get
              // 1000, 1001 and 1002, which keeps their timestamps distinct and increasing.
              arrayList.add(new JSONObject().put("operation", operationId).put("uri", uri.toString()).put("capture", string).put("captured_at", capturedAt + i));
              i = i2;
            }
            // Persist every pending item before any upload is started
            SharedPreferences.Editor editorEdit = sharedPreferencesPrefsFor.edit();
            for (JSONObject jSONObject : arrayList) {
              editorEdit.putString("item-" + jSONObject.getString("operation"), jSONObject.toString());
            }
            // commit writes synchronously, so every "item-" plus operation id record is stored
            // before any importMedia call runs.
            editorEdit.commit();
            for (JSONObject jSONObject2 : arrayList) {
              Uri parsedUri = Uri.parse(jSONObject2.getString("uri"));
              Intrinsics.checkNotNullExpressionValue(parsedUri, "parse(...)");
              String operation = jSONObject2.getString("operation");
              Intrinsics.checkNotNullExpressionValue(operation, "getString(...)");
              // Each import gets the operation id stored above and the PageTransaction currently
              // held in the state, read once per item.
              captureViewModel.importMedia(parsedUri, string, operation, jSONObject2.getLong("captured_at"), (PageTransaction) mutableState.getValue());
            }
          }
          // This runs whether or not a capture was pending, so the preferences and the state are
          // reset after every result, including an empty URI list.
          sharedPreferences.edit().clear().commit();
          mutableState.setValue(null);
          break;
        default:
          ArrayList arrayList2 = (ArrayList) this.data;
          MotionHolder holder = (MotionHolder) this.context;
          LazyListScope scope = (LazyListScope) obj;
          Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
          // The header item comes first, then size rows whose keys and content types are read from
          // arrayList2 by index.
          scope.item(null, null, (Function3) CaptureScreens.dialogResolution);
          QueryDispatcher itemKey = new QueryDispatcher(22);
          int size = arrayList2.size();
          ItemKeyProvider keyFunction = new ItemKeyProvider(9, itemKey, arrayList2);
          ListItemGetter contentType = new ListItemGetter(0, arrayList2);
          MediaItemContent mediaItemContent = new MediaItemContent(arrayList2, holder, this.viewModel, this.state);
          scope.items(size, keyFunction, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, mediaItemContent));
          break;
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw only lets the method end without a return value.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions such as JSONException without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
