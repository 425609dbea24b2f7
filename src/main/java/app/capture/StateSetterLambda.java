package app.capture;

/**
 * The variant fixes the argument type the callback expects. A mismatched type throws
 * ClassCastException at the cast.
 */
public final class StateSetterLambda implements A2.c_2 {
   public final int variant;
   public final U.X_2 state;

   public StateSetterLambda(U.X_2 state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object k(Object o) {
      m2.m_2 unit = m2.m_2.a;
      U.X_2 state = this.state;
      switch (variant) {
         case 0: {
            String message = (String) o;
            PageTransaction transaction = (PageTransaction) state.getValue();
            // With no pending transaction, the message is dropped.
            if (transaction != null) {
               transaction.complete(message);
            }
            return unit;
         }
         case 1: {
            C0.r_2 coordinates = (C0.r_2) o;
            long position = coordinates.j(0L);
            state.setValue(new m0.b(position));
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
            Boolean value = (Boolean) o;
            ((CaptureCallbacks) state.getValue()).stop.k(value);
            return unit;
         }
         case 6:
            // Result of the microphone permission request
            if ((Boolean) o) {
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
            // The state is cleared in both outcomes, so each transaction receives at most one
            // permission result.
            state.setValue(null);
            return unit;
         case 7: {
            // The long is rewrapped in a new object rather than storing the incoming one.
            long size = ((b1.l) o).a;
            state.setValue(new b1.l(size));
            return unit;
         }
         case 8: {
            C0.r_2 coordinates = (C0.r_2) o;
            long position = coordinates.j(0L);
            state.setValue(new m0.b(position));
            return unit;
         }
         case 9: {
            Boolean value = (Boolean) o;
            ((CaptureCallbacks) state.getValue()).stop.k(value);
            return unit;
         }
         case 10: {
            Boolean value = (Boolean) o;
            state.setValue(value);
            return unit;
         }
         case 11: {
            M0.k_2 semantics = (M0.k_2) o;
            // state must hold a non-null Boolean. true gives the expanded description and false
            // the collapsed one.
            String stateDescription = ((Boolean) state.getValue()).booleanValue() ? "已展开" : "已收起";
            H2.e_2[] properties = M0.u_2.a;
            M0.v_2 key = M0.s_2.b;
            H2.e_2 property = M0.u_2.a[0];
            key.a(semantics, stateDescription);
            return unit;
         }
         case 12: {
            C0.r_2 coordinates = (C0.r_2) o;
            state.setValue(coordinates);
            return unit;
         }
         // Variant 13 and above store the argument as a String, the same as variant 3.
         default: {
            String value = (String) o;
            state.setValue(value);
            return unit;
         }
      }
   }
}
