package app.capture;

import app.motion.Strings;

/**
 * The variant picks the body. 0 re-enters InspectionTheme.Content, 1 lays the content out in a
 * column, and any other value re-enters CaptureScreens.ScreenContainer.
 */
public final class InspectionPanelLambda implements A2.e_2 {
   public final int variant;
   public final c0.d_2 content;

   /**
    * This constructor always selects variant 1.
    */
   public InspectionPanelLambda(c0.d_2 content) {
      this.variant = 1;
      this.content = content;
   }

   public InspectionPanelLambda(c0.d_2 content, int changed, int variant) {
      this.variant = variant;
      this.content = content;
   }

   @Override
   public final Object i(Object o1, Object o2) {
      U.o_2 composer = (U.o_2) o1;
      Integer changed = (Integer) o2;
      switch (variant) {
         // InspectionTheme.Content registers this variant with its own content and changed values,
         // so a re-run goes back through Content.
         case 0: {
            int flags = U.b.A(7);
            InspectionTheme.Content(content, composer, flags);
            break;
         }
         case 1: {
            int intValue = changed;
            if (composer.O(intValue & 1, (intValue & 3) != 2)) {
               // Column that hosts the content lambda
               A.x_2 measurePolicy = A.v_2.a(A.j_2.c, g0.c_2.m, composer, 0);
               int hash = composer.P;
               U.i0_2 localMap = composer.m();
               g0.r_2 modifier = g0.a_2.c(composer, g0.o_2.a);
               E0.i_2 constructor = E0.j_2.b;
               composer.Z();
               if (composer.O) {
                  composer.l(constructor);
               } else {
                  composer.j0();
               }
               U.b.x(E0.j_2.f, composer, measurePolicy);
               U.b.x(E0.j_2.e, composer, localMap);
               E0.h_2 setHash = E0.j_2.g;
               if (composer.O || !B2.k_2.a(composer.L(), hash)) {
                  Strings.applyCompositeKeyHash(hash, composer, hash, setHash);
               }
               U.b.x(E0.j_2.d, composer, modifier);
               // The content always receives 6 here, whatever changed value came in.
               Integer flags = 6;
               content.h(A.y_2.a, composer, flags);
               composer.p(true);
            } else {
               composer.R();
            }
            // Variant 1 returns here and never reaches the shared return below.
            return m2.m_2.a;
         }
         default: {
            int flags = U.b.A(7);
            CaptureScreens.ScreenContainer(content, composer, flags);
            break;
         }
      }
      return m2.m_2.a;
   }
}
