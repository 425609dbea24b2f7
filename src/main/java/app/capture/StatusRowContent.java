/*
 * Two-argument composable lambda that renders text-based pieces of the capture screens, chosen by
 * variant, with the stored text as its only input. Variants 0 and 2 and the default emit content
 * directly, and skip it when the flags report no change. Variants 1 and 3 act as restart
 * callbacks: they call CaptureScreens.StatusBadge and CaptureScreens.LabelText again with forced
 * flags. The default builds a padded Row node by hand and draws the text in
 * InspectionTheme.successColor.
 */
package app.capture;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class StatusRowContent implements Function2 {
   public final int variant;
   public final String text;

   public StatusRowContent(int changed, int variant, String text) {
      this.variant = variant;
      this.text = text;
   }

   /**
    * The argument order here differs from the other constructor; both keep only the variant and
    * the text.
    */
   public StatusRowContent(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      switch (variant) {
         case 0: {
            Composer composer = (Composer) o1;
            int changed = (Integer) o2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
               // The style is bodyMedium from the current MaterialTheme. Inside
               // InspectionTheme.Content, that is 14 sp text on a 20 sp line height.
               material.Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) o1;
            // The forced flags are 1, and 1 & 3 is 1, not the unchanged value 2, so the restarted
            // call is not treated as unchanged.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            CaptureScreens.StatusBadge(text, composer, flags);
            break;
         }
         case 2: {
            Composer composer = (Composer) o1;
            int changed = (Integer) o2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Only the exact, case-sensitive text "new" selects the first prompt. Any other
               // value, including "New", shows the second.
               material.Texts.text(text.equals("new") ? "开始新巡检？" : "结束当前巡检？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer) o1;
            // Same forcing as variant 1, but with 7 because LabelText is called with a different
            // flag value.
            int flags = RecomposeScopeImplKt.updateChangedFlags(7);
            CaptureScreens.LabelText(text, composer, flags);
            break;
         }
         default: {
            Composer composer = (Composer) o1;
            int changed = (Integer) o2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Padded row with the text taking the remaining width
               Modifier padding = layout.Paddings.padding(Modifier.Companion, 12);
               Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
               MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
               int hash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, padding);
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               // This follows the same node protocol as the Column in InspectionPanelLambda:
               // create the node on insert or reuse it, then set the policy, locals, hash and
               // modifier before any children.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
               runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
               Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                  app.motion.Strings.applyCompositeKeyHash(hash, composer, hash, setHash);
               }
               runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
               if (!(1.0F > 0.0)) {
                  InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
               }
               LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
               TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
               // successColor is passed as an explicit colour, so it overrides any colour in the
               // bodyMedium style.
               long color = InspectionTheme.successColor;
               material.Texts.text(text, weight, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528);
               // endNode closes startReusableNode; the text emitted before it becomes this row's
               // only child.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
      return Unit.INSTANCE;
   }
}
