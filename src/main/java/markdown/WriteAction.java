/*
 * Runs a two-argument callback as a composable call chosen by kind and returns Unit: MarkdownText
 * for kinds 0 and 1, CountLabel for anything else. invoke casts its first argument to Composer and
 * unboxes its second as an Integer without using the value. It then passes the stored text,
 * modifier and size, together with change flags computed at call time.
 */
package markdown;

import app.capture.CaptureScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class WriteAction implements Function2 {
    /**
     * Fixed at 2 by the count constructor; the other constructor takes it from the caller.
     */
    public final int kind;
    /**
     * Holds the count when the count constructor is used.
     */
    public final int size;
    public final String text;
    public final Modifier modifier;

    /**
     * Always produces kind 2, so invoke calls CountLabel with count as its first argument.
     */
    public WriteAction(int count, String text, Modifier modifier, int changed) {
        this.kind = 2;
        this.size = count;
        this.text = text;
        this.modifier = modifier;
    }

    public WriteAction(String text, Modifier modifier, int changed, int size, int kind) {
        // kind comes from the last argument. Values 0 and 1 both call MarkdownText, and any other
        // value calls CountLabel.
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order differs between branches: MarkdownText takes size (its default mask) last,
        // while CountLabel takes size first.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String str = this.text;
                Modifier modifier = this.modifier;
                MarkdownTextKt.MarkdownText(str, modifier, composer, iChangedFlags, this.size);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                String str2 = this.text;
                Modifier modifier2 = this.modifier;
                MarkdownTextKt.MarkdownText(str2, modifier2, composer2, iChangedFlags2, this.size);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch passes updateChangedFlags(49), while both MarkdownText branches pass
                // updateChangedFlags(1).
                int iChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(49);
                String str3 = this.text;
                Modifier modifier3 = this.modifier;
                CaptureScreens.CountLabel(this.size, iChangedFlags3, composer3, modifier3, str3);
                break;
        }
        return Unit.INSTANCE;
    }
}
