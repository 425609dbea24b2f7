package app.capture;

import java.util.ArrayList;

import app.capture.db.MessageEntity;

/**
 * Row content for one message in the media list. It receives the item scope, the index, the
 * composer and flags.
 */
public final class MediaItemContent extends B2.l implements A2.g_2 {
  public final ArrayList items;
  public final D.b0_2 callbacks;
  public final CaptureViewModel viewModel;
  public final U.X_2 state;

  public MediaItemContent(ArrayList arrayList, D.b0_2 holder, CaptureViewModel captureViewModel, U.X_2 mutableState) {
    super(4);
    this.items = arrayList;
    this.callbacks = holder;
    this.viewModel = captureViewModel;
    this.state = mutableState;
  }

  @Override
  public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
    C.c_2 itemScope = (C.c_2) obj;
    int index = ((Number) obj2).intValue();
    U.o_2 composer = (U.o_2) obj3;
    int flags = ((Number) obj4).intValue();
    // When the caller left these bits unset, they are filled from the composer's checks: 4 or 2
    // for the scope, and 32 or 16 for the index.
    if ((flags & 6) == 0) {
      flags |= composer.g(itemScope) ? 4 : 2;
    }
    if ((flags & 48) == 0) {
      flags |= composer.e(index) ? 32 : 16;
    }
    // The second argument is false only when the masked bits equal exactly 146. That case falls to
    // composer.R() below.
    if (composer.O(flags & 1, (flags & 147) != 146)) {
      MessageEntity messageEntity = (MessageEntity) this.items.get(index);
      composer.W(2104915306);
      D.b0_2 holder = this.callbacks;
      // The row is selected when holder.a_3 equals this message id. A later argument compares
      // holder.b_2 the same way.
      boolean selected = B2.k_2.a((String) holder.a_3, messageEntity.messageId);
      boolean changed = composer.g(messageEntity) | composer.g(holder);
      // The click handler is rebuilt only when the entity or the holder changed, or when nothing
      // is cached yet.
      Object cached = composer.L();
      U.S_2 empty = U.k_2.a;
      if (changed || cached == empty) {
        cached = new ChipClickHandler(messageEntity, holder, this.state, 0);
        composer.g0(cached);
      }
      A2.a_2 action = (A2.a_2) cached;
      CaptureViewModel captureViewModel = this.viewModel;
      boolean viewModelChanged = composer.i(captureViewModel);
      Object cachedReference = composer.L();
      if (viewModelChanged || cachedReference == empty) {
        cachedReference = new F0.s_2(2, captureViewModel, CaptureViewModel.class, "mediaFile", "mediaFile(Lcom/dornetec/test/data/db/MessageEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 4);
        composer.g0(cachedReference);
      }
      CaptureScreens.MediaItemRow(messageEntity, selected, action, (A2.e_2) (B2.i_2) cachedReference, B2.k_2.a((String) holder.b_2, messageEntity.messageId), false, composer, 0, 32);
      composer.p(false);
    } else {
      composer.R();
    }
    return m2.m_2.a;
  }
}
