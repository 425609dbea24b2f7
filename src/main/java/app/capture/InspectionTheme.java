package app.capture;

/**
 * Holds fixed theme colors and a color scheme, all built once when the class initializes.
 */
public abstract class InspectionTheme {
   public static final long primaryColor;
   public static final long errorColor;
   public static final long surfaceColor;
   public static final long outlineColor;
   public static final long warningColor;
   public static final long successColor;
   public static final R.F_2 colors;

   static {
      primaryColor = n0.B_2.d(4279657780L);
      errorColor = n0.B_2.d(4293456874L);
      surfaceColor = n0.B_2.d(4293784558L);
      outlineColor = n0.B_2.d(4288015465L);
      warningColor = n0.B_2.d(4294964182L);
      successColor = n0.B_2.d(4286993163L);
      // The scheme reuses primaryColor and errorColor, so it must stay after their assignments in
      // this block.
      colors = R.H_2.e(primaryColor, n0.o_2.c, errorColor, primaryColor, primaryColor, errorColor, primaryColor, n0.B_2.d(4294309623L), n0.B_2.d(4279705883L), n0.o_2.c, n0.B_2.d(4279705883L), n0.B_2.d(4293849583L), n0.B_2.d(4284904555L), primaryColor, n0.B_2.d(4289930782L), n0.B_2.d(4286154365L), n0.B_2.d(4293060579L), n0.B_2.d(4294046961L), n0.B_2.d(4293652459L), n0.B_2.d(4293323751L), 867180112, 14);
   }

   public static final void Content(c0.d_2 content, U.o_2 composer, int changed) {
      composer.X(1489022989);
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         T0.l displayWeight = T0.l.e;
         // headlineLarge and headlineMedium take identical arguments, so both headline levels
         // render alike.
         P0.L_2 headlineLarge = new P0.L_2(0L, V.K_2.D(22), displayWeight, 0L, 0, V.K_2.D(28), 16646137);
         P0.L_2 headlineMedium = new P0.L_2(0L, V.K_2.D(22), displayWeight, 0L, 0, V.K_2.D(28), 16646137);
         T0.l titleWeight = T0.l.d;
         P0.L_2 titleLarge = new P0.L_2(0L, V.K_2.D(18), titleWeight, 0L, 0, V.K_2.D(26), 16646137);
         P0.L_2 titleMedium = new P0.L_2(0L, V.K_2.D(16), titleWeight, 0L, 0, V.K_2.D(24), 16646137);
         // Body styles and labelSmall pass no weight and a different final argument than the
         // weighted styles. Keep the two groups distinct.
         P0.L_2 bodyLarge = new P0.L_2(0L, V.K_2.D(16), null, 0L, 0, V.K_2.D(24), 16646141);
         P0.L_2 bodyMedium = new P0.L_2(0L, V.K_2.D(14), null, 0L, 0, V.K_2.D(20), 16646141);
         P0.L_2 bodySmall = new P0.L_2(0L, V.K_2.D(12), null, 0L, 0, V.K_2.D(16), 16646141);
         P0.L_2 labelLarge = new P0.L_2(0L, V.K_2.D(16), titleWeight, 0L, 0, V.K_2.D(24), 16646137);
         P0.L_2 labelMedium = new P0.L_2(0L, V.K_2.D(14), titleWeight, 0L, 0, V.K_2.D(20), 16646137);
         P0.L_2 labelSmall = new P0.L_2(0L, V.K_2.D(12), null, 0L, 0, V.K_2.D(16), 16646141);
         R.I2_2 typography = new R.I2_2(headlineLarge, headlineMedium, titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, 31);
         // The typography built above reaches the content only through this call, together with
         // the static colors.
         R.u0_2.a(colors, null, typography, content, composer, 3078);
      } else {
         composer.R();
      }

      // The registered lambda repeats this call as InspectionPanelLambda variant 0 with the same
      // content and changed values.
      U.o0_2 scope = composer.t();
      if (scope != null) {
         scope.d = new InspectionPanelLambda(content, changed, 0);
      }

   }
}
