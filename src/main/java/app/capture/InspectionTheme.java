/*
 * Holds the app's colour constants and a Material 3 light colour scheme, all built once in the
 * static initializer. Content wraps a lambda in MaterialTheme with that scheme and a typography it
 * builds on each executing pass. Content skips its body when its flags report no change. After the
 * group ends, it registers an InspectionPanelLambda of variant 0, so recomposition calls Content
 * again with the same lambda. Other screens read the colour constants directly, for example
 * StatusRowContent uses successColor.
 */
package app.capture;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class InspectionTheme {
   /**
    * These are packed colour values from ColorKt.Color. Being static finals, they are fixed for
    * the life of the process.
    */
   public static final long primaryColor;
   public static final long errorColor;
   public static final long surfaceColor;
   public static final long outlineColor;
   public static final long warningColor;
   public static final long successColor;
   /** The navigation bar's selected-item indicator: the light green container colour. */
   public static final long indicatorColor;
   /** The navigation bar's selected icon and label colour. */
   public static final long selectedColor;
   /**
    * The scheme is built once in the static block and shared by every Content call, so
    * recomposition never rebuilds it.
    */
   public static final ColorScheme colors;

   static {
      // The six base colours must be assigned first, because the two aliases and the scheme below
      // read these finals.
      primaryColor = ColorKt.Color(4279657780L);
      errorColor = ColorKt.Color(4293456874L);
      surfaceColor = ColorKt.Color(4293784558L);
      outlineColor = ColorKt.Color(4288015465L);
      warningColor = ColorKt.Color(4294964182L);
      successColor = ColorKt.Color(4286993163L);
      // Both aliases copy existing values, so changing errorColor or primaryColor also changes
      // indicatorColor or selectedColor.
      indicatorColor = errorColor;
      selectedColor = primaryColor;
      // Every argument is positional. Inserting or reordering one shifts each later colour into a
      // different scheme slot.
      colors = material.ColorSchemes.lightColorScheme(primaryColor, graphics.Colors.White, errorColor, primaryColor, primaryColor, errorColor, primaryColor, ColorKt.Color(4294309623L), ColorKt.Color(4279705883L), graphics.Colors.White, ColorKt.Color(4279705883L), ColorKt.Color(4293849583L), ColorKt.Color(4284904555L), primaryColor, ColorKt.Color(4289930782L), ColorKt.Color(4286154365L), ColorKt.Color(4293060579L), ColorKt.Color(4294046961L), ColorKt.Color(4293652459L), ColorKt.Color(4293323751L), 867180112, 14);
   }

   public static final void Content(ComposableLambda content, Composer composer, int changed) {
      // The group key must stay the same across calls so the composer can match this restart group
      // with its stored slots.
      composer.startRestartGroup(1489022989);
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         FontWeight displayWeight = FontWeight.Companion.getSemiBold();
         // The two headline styles are identical: 22 sp text on a 28 sp line height, semi-bold.
         text.TextStyleOf headlineLarge = new text.TextStyleOf(0L, TextUnitKt.getSp(22), displayWeight, 0L, 0, TextUnitKt.getSp(28), 16646137);
         text.TextStyleOf headlineMedium = new text.TextStyleOf(0L, TextUnitKt.getSp(22), displayWeight, 0L, 0, TextUnitKt.getSp(28), 16646137);
         FontWeight titleWeight = FontWeight.Companion.getMedium();
         text.TextStyleOf titleLarge = new text.TextStyleOf(0L, TextUnitKt.getSp(18), titleWeight, 0L, 0, TextUnitKt.getSp(26), 16646137);
         text.TextStyleOf titleMedium = new text.TextStyleOf(0L, TextUnitKt.getSp(16), titleWeight, 0L, 0, TextUnitKt.getSp(24), 16646137);
         // The body styles and labelSmall leave the font weight null, unlike the title and label
         // styles, which use the medium weight.
         text.TextStyleOf bodyLarge = new text.TextStyleOf(0L, TextUnitKt.getSp(16), null, 0L, 0, TextUnitKt.getSp(24), 16646141);
         text.TextStyleOf bodyMedium = new text.TextStyleOf(0L, TextUnitKt.getSp(14), null, 0L, 0, TextUnitKt.getSp(20), 16646141);
         text.TextStyleOf bodySmall = new text.TextStyleOf(0L, TextUnitKt.getSp(12), null, 0L, 0, TextUnitKt.getSp(16), 16646141);
         text.TextStyleOf labelLarge = new text.TextStyleOf(0L, TextUnitKt.getSp(16), titleWeight, 0L, 0, TextUnitKt.getSp(24), 16646137);
         text.TextStyleOf labelMedium = new text.TextStyleOf(0L, TextUnitKt.getSp(14), titleWeight, 0L, 0, TextUnitKt.getSp(20), 16646137);
         text.TextStyleOf labelSmall = new text.TextStyleOf(0L, TextUnitKt.getSp(12), null, 0L, 0, TextUnitKt.getSp(16), 16646141);
         // The ten styles are passed in the order of TypographyOf's parameters; swapping two
         // silently swaps their roles.
         material.TypographyOf typography = new material.TypographyOf(headlineLarge, headlineMedium, titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, 31);
         // The held lambda becomes MaterialTheme's content, so anything it emits reads this scheme
         // and typography through MaterialTheme.
         MaterialThemeKt.MaterialTheme(colors, null, typography.typography, (kotlin.jvm.functions.Function2) content, composer, 3078, 2);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup may return null; a restart callback is registered only when a scope comes
      // back.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // With variant 0, the restart calls Content with forced flags, so the body always
         // executes on restart.
         scope.updateScope(new InspectionPanelLambda(content, changed, 0));
      }

   }
}
