/*
 * One-argument callback that dispatches on variant to act on a single MutableState. Most variants
 * write the argument into the state: a boolean, a string, LayoutCoordinates, or a boxed root
 * position or size. Others read the state as a PageTransaction, as CaptureCallbacks or as a
 * Boolean, and act on that value. Each caller must pass the argument type its variant casts to, or
 * the cast fails at call time.
 */
package app.capture;

public final class StateSetterLambda implements kotlin.jvm.functions.Function1 {
   public final int variant;
   public final androidx.compose.runtime.MutableState state;

   public StateSetterLambda(androidx.compose.runtime.MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      androidx.compose.runtime.MutableState state = this.state;
      switch (variant) {
         case 0: {
            String message = (String) o;
            // A null transaction means none is open, and the message is dropped.
            PageTransaction transaction = (PageTransaction) state.getValue();
            if (transaction != null) {
               transaction.complete(message);
            }
            return unit;
         }
         case 1: {
            androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) o;
            // The position is mapped into root coordinates, then boxed because the state holds
            // objects.
            long position = layout.Coordinates.localToRoot(coordinates, 0L);
            state.setValue(geometry.Offsets.box(position));
            return unit;
         }
         case 2: {
            Boolean value = (Boolean) o;
            state.setValue(value);
            return unit;
         }
         case 3: {
            String value = (String) o;
            state.setValue(value);
            return unit;
         }
         case 4: {
            Boolean value = (Boolean) o;
            state.setValue(value);
            return unit;
         }
         case 5: {
            // Here the state holds CaptureCallbacks rather than a value. The boolean is forwarded
            // to its stop function, and the state itself is not written.
            Boolean value = (Boolean) o;
            ((CaptureCallbacks) state.getValue()).stop.invoke(value);
            return unit;
         }
         case 6:
            // Result of the microphone permission request
            if ((Boolean) o) {
               // When granted, the transaction only gets a progress message and stays open; when
               // denied, it is completed.
               PageTransaction transaction = (PageTransaction) state.getValue();
               if (transaction != null) {
                  transaction.progress("麦克风已允许，请再次长按录音");
               }
            } else {
               PageTransaction transaction = (PageTransaction) state.getValue();
               if (transaction != null) {
                  transaction.complete("未获得麦克风权限，可轻点按钮输入文字，或在系统设置中允许录音");
               }
            }
            // The state is cleared after either outcome, so a repeated result finds no transaction
            // and does nothing.
            state.setValue(null);
            return unit;
         case 7: {
            // The size is unpacked from the boxed argument and boxed again, so a size value is
            // stored rather than the incoming object.
            long size = geometry.IntSizes.packedValue(o);
            state.setValue(geometry.IntSizes.box(size));
            return unit;
         }
         case 8: {
            androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) o;
            long position = layout.Coordinates.localToRoot(coordinates, 0L);
            state.setValue(geometry.Offsets.box(position));
            return unit;
         }
         case 9: {
            Boolean value = (Boolean) o;
            ((CaptureCallbacks) state.getValue()).stop.invoke(value);
            return unit;
         }
         case 10: {
            Boolean value = (Boolean) o;
            state.setValue(value);
            return unit;
         }
         case 11: {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o;
            // The state must hold a non-null Boolean. The description switches between two fixed
            // strings.
            String stateDescription = ((Boolean) state.getValue()).booleanValue() ? "已展开" : "已收起";
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semantics, stateDescription);
            return unit;
         }
         case 12: {
            androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) o;
            // The coordinates object itself is stored, not a derived position, so readers can
            // compute positions later.
            state.setValue(coordinates);
            return unit;
         }
         default: {
            String value = (String) o;
            state.setValue(value);
            return unit;
         }
      }
   }
}
