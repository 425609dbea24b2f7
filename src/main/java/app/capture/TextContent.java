package app.capture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;

    public TextContent(String str, Modifier modifier2, boolean z, int i, int i2) {
        this.text = str;
        this.modifier = modifier2;
        this.enabled = z;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // minLines is not used as a line count here. It is ORed with 1 and passed through A as the
        // flags, while maxLines goes last.
        CaptureScreens.showCaption(this.text, this.modifier, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.minLines | 1), this.maxLines);
        return Unit.INSTANCE;
    }
}
