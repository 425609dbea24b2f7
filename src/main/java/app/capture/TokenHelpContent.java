/*
 * Provides two composable row-content lambdas chosen by kind. Kind 0 shows the stored string as
 * body-medium text inside a Button. Any other kind shows an IconButton that runs the stored action
 * inside the page header, with CaptureScreens.headerActionContent as its content. The type of
 * content depends on kind: kind 0 needs a String, every other kind needs a Function0, and a
 * mismatch throws a ClassCastException at invoke.
 */
package app.capture;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TokenHelpContent implements Function3 {
    public final int kind;
    public final Object content;

    public TokenHelpContent(int i, Object obj) {
        this.kind = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String str = (String) this.content;
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument carries the caller's changed flags, which feed the skip test
                // below.
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Content is emitted only when shouldExecute allows it for these flags. Otherwise
                // skipToGroupEnd skips the group and keeps its previous output.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    material.Texts.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) this.content;
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // A null header scope throws here before anything is composed.
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$PageHeader");
                // Same skip test as the text branch, with bit 0 passed as the second argument.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    IconButtonKt.IconButton(action, Modifier.Companion, false, null, null, null, (Function2) CaptureScreens.headerActionContent, composer2, 1572864, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
