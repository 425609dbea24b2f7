/*
 * Runs a two-argument callback as one of two composable calls and returns Unit. invoke casts its
 * first argument to Composer and unboxes its second as an Integer whose value it does not use. It
 * then passes the stored values on, together with change flags computed at call time.
 */
package markdown;

import app.capture.CaptureScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Callback with two forms. Kind 0 holds a list and a Modifier for MarkdownBlocks, and kind 1 holds
 * two strings for showEmptyState. invoke casts first and second by kind, so they must match the
 * constructor used.
 */
public final class SetupAction implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1. invoke treats any value other than 0 like 1.
     */
    public final int kind;
    public final Serializable first;
    public final Object second;
    /**
     * Kind 0 passes this value unchanged as the last argument of MarkdownBlocks. Kind 1 ORs it
     * with 1 before passing it to updateChangedFlags.
     */
    public final int flags;

    public SetupAction(int flags, String title, String message) {
        this.kind = 1;
        this.first = title;
        this.second = message;
        this.flags = flags;
    }

    /**
     * If the second argument is not an Integer, the unboxing cast throws ClassCastException before
     * any composable is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ArrayList blocks = (ArrayList) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MarkdownTextKt.MarkdownBlocks(blocks, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
            default:
                String title = (String) this.first;
                String message = (String) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CaptureScreens.showEmptyState(title, message, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public SetupAction(ArrayList blocks, Modifier modifier, int changed, int flags) {
        this.kind = 0;
        this.first = blocks;
        this.second = modifier;
        this.flags = flags;
    }
}
