/*
 * Composable function object that takes the Composer and a changed-flags integer and picks its
 * work from the variant field. Variant 0 calls InspectionTheme.Content again with the held lambda,
 * and InspectionTheme registers it as its restart callback. Variant 1 emits a top-aligned,
 * start-aligned Column node and runs the held lambda inside it with the column scope as receiver.
 * Any other variant calls CaptureScreens.ScreenContainer again, casting the held lambda to a
 * three-argument function. Variants 0 and the default ignore the incoming flags and compute their
 * own.
 */
package app.capture;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.motion.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InspectionPanelLambda implements Function2 {
   public final int variant;
   public final ComposableLambda content;

   /**
    * This constructor always selects variant 1, the Column body.
    */
   public InspectionPanelLambda(ComposableLambda content) {
      this.variant = 1;
      this.content = content;
   }

   /**
    * InspectionTheme.Content uses this constructor with variant 0 to build its restart lambda.
    */
   public InspectionPanelLambda(ComposableLambda content, int changed, int variant) {
      this.variant = variant;
      this.content = content;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer) o1;
      Integer changed = (Integer) o2;
      switch (variant) {
         case 0: {
            // The forced flags make the body run again: 7 & 3 is 3, not the unchanged value 2, so
            // the skip test in Content passes.
            int flags = RecomposeScopeImplKt.updateChangedFlags(7);
            InspectionTheme.Content(content, composer, flags);
            break;
         }
         case 1: {
            int intValue = changed;
            // The low two bits equal 2 only when the caller reports no change. For example, with
            // changed = 2 the first argument is false and the composer may skip to the group end.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
               // Column that hosts the content lambda
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int hash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               // On first composition, getInserting is true and a new UI node is made with the
               // library constructor. On later passes the existing node is reused, so node state
               // survives recomposition.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
               runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
               Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The hash is written only on insertion or when it differs from the remembered one,
               // which avoids a node update on every pass.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                  Strings.applyCompositeKeyHash(hash, composer, hash, setHash);
               }
               runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
               Integer flags = 6;
               // The content must run between node setup and endNode so that its children attach
               // to this Column node.
               content.invoke(ColumnScopeInstance.INSTANCE, composer, flags);
               // This closes the node opened by startReusableNode; every path through the
               // executing branch must reach it.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(7);
            CaptureScreens.ScreenContainer((kotlin.jvm.functions.Function3) content, composer, flags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
