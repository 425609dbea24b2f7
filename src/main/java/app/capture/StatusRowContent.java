package app.capture;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Variant 0 shows plain text, 1 a StatusBadge, 2 a confirmation prompt and 3 LabelText. Any other
 * value shows a padded row with the text in the success color.
 */
public final class StatusRowContent implements A2.e_2 {
   public final int variant;
   public final String text;

   /**
    * Both constructors only store variant and text. Only the argument order differs.
    */
   public StatusRowContent(int changed, int variant, String text) {
      this.variant = variant;
      this.text = text;
   }

   public StatusRowContent(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object i(Object o1, Object o2) {
      switch (variant) {
         case 0: {
            U.o_2 composer = (U.o_2) o1;
            int changed = (Integer) o2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               P0.L_2 style = ((R.I2_2) composer.k(R.J2_2.a)).k;
               R.D2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534);
            } else {
               composer.R();
            }

            return m2.m_2.a;
         }
         case 1: {
            U.o_2 composer = (U.o_2) o1;
            int flags = U.b.A(1);
            CaptureScreens.StatusBadge(text, composer, flags);
            break;
         }
         case 2: {
            U.o_2 composer = (U.o_2) o1;
            int changed = (Integer) o2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Only the exact string "new" selects the first prompt, and every other value
               // selects the second. text must not be null, or equals throws.
               R.D2_2.b(text.equals("new") ? "开始新巡检？" : "结束当前巡检？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return m2.m_2.a;
         }
         case 3: {
            U.o_2 composer = (U.o_2) o1;
            int flags = U.b.A(7);
            CaptureScreens.LabelText(text, composer, flags);
            break;
         }
         default: {
            U.o_2 composer = (U.o_2) o1;
            int changed = (Integer) o2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Padded row with the text taking the remaining width
               g0.r_2 padding = androidx.compose.foundation.layout.b.g(g0.o_2.a, 12);
               g0.i_2 alignment = g0.c_2.k;
               A.Z_2 measurePolicy = A.X_2.a(A.j_2.a, alignment, composer, 48);
               int hash = composer.P;
               U.i0_2 localMap = composer.m();
               g0.r_2 modifier = g0.a_2.c(composer, padding);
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
                  app.motion.Strings.applyCompositeKeyHash(hash, composer, hash, setHash);
               }
               U.b.x(E0.j_2.d, composer, modifier);
               // This check can never fire with the literal 1.0. It enforces that any weight
               // written here stays above zero.
               if (!(1.0F > 0.0)) {
                  B.a_2.a("invalid weight; must be greater than zero");
               }
               // Weight 1.0 with fill set makes the text take all width left in the padded row.
               LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
               P0.L_2 style = ((R.I2_2) composer.k(R.J2_2.a)).k;
               long color = InspectionTheme.successColor;
               R.D2_2.b(text, weight, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528);
               composer.p(true);
            } else {
               composer.R();
            }

            return m2.m_2.a;
         }
      }
      // Variants 1 and 3 break out of the switch and end here.
      return m2.m_2.a;
   }
}
