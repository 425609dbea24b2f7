/*
 * Lazy-list item body that renders the MessageEntity at the given index of items as a
 * MediaItemRow. The row is marked selected when holder.primary matches the message id, and a
 * second flag compares holder.secondary the same way. The click handler and the mediaFile function
 * reference are remembered in the composer and rebuilt only when their inputs change.
 * PendingCaptureHandler creates one for the LazyColumn it fills and passes in its own list,
 * holder, view model and state.
 */
package app.capture;

import app.motion.MotionHolder;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import app.capture.db.MessageEntity;

public final class MediaItemContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
  public final ArrayList items;
  public final MotionHolder callbacks;
  public final CaptureViewModel viewModel;
  public final MutableState state;

  public MediaItemContent(ArrayList arrayList, MotionHolder holder, CaptureViewModel captureViewModel, MutableState mutableState) {
    super(4);
    this.items = arrayList;
    this.callbacks = holder;
    this.viewModel = captureViewModel;
    this.state = mutableState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    LazyItemScope itemScope = (LazyItemScope) obj;
    int index = ((Number) obj2).intValue();
    Composer composer = (Composer) obj3;
    int flags = ((Number) obj4).intValue();
    // When the caller supplied no change bits for the scope (mask 6), they are computed here: 4 if
    // it changed, 2 if not. The index gets 32 or 16 the same way below.
    if ((flags & 6) == 0) {
      flags |= composer.changed(itemScope) ? 4 : 2;
    }
    if ((flags & 48) == 0) {
      flags |= composer.changed(index) ? 32 : 16;
    }
    // The second argument is false only when the masked bits equal exactly 146. That case falls to
    // composer.skipToGroupEnd() below.
    if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
      // index must be below items.size(), the count the list was built with; otherwise get throws.
      MessageEntity messageEntity = (MessageEntity) this.items.get(index);
      composer.startReplaceGroup(2104915306);
      MotionHolder holder = this.callbacks;
      // The row is selected when holder.primary equals this message id. A later argument compares
      // holder.secondary the same way.
      boolean selected = Intrinsics.areEqual((String) holder.primary, messageEntity.messageId);
      boolean changed = composer.changed(messageEntity) | composer.changed(holder);
      Object cached = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // Remembered slots are read in call order, so this handler slot and the reference slot below
      // must keep their order between recompositions.
      if (changed || cached == empty) {
        cached = new ChipClickHandler(messageEntity, holder, this.state, 0);
        composer.updateRememberedValue(cached);
      }
      Function0 action = (Function0) cached;
      CaptureViewModel captureViewModel = this.viewModel;
      boolean viewModelChanged = composer.changedInstance(captureViewModel);
      Object cachedReference = composer.rememberedValue();
      if (viewModelChanged || cachedReference == empty) {
        cachedReference = new MediaFileReference(2, captureViewModel, CaptureViewModel.class, "mediaFile", "mediaFile(Lcom/dornetec/test/data/db/MessageEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 4);
        composer.updateRememberedValue(cachedReference);
      }
      CaptureScreens.MediaItemRow(messageEntity, selected, action, (Function2) (FunctionReferenceImpl) cachedReference, Intrinsics.areEqual((String) holder.secondary, messageEntity.messageId), false, composer, 0, 32);
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
