package markdown;

import app.capture.CaptureScreens;
import common.CoroutineUtils;
import core.Unit;
import functions.AppController;
import runtime.Composer;
import runtime.Updater;
import ui.Modifier;

/**
 * Callback whose kind selects one of three composable calls. The second invoke argument is only
 * unboxed, so it must be a non-null Integer.
 */
public final class WriteAction implements AppController {
    public final int kind;
    public final int size;
    public final String text;
    public final Modifier context;

    public WriteAction(int i, String str, Modifier modifier, int i2) {
        // This constructor always yields kind 2, which invoke sends to CountLabel through the
        // default branch.
        this.kind = 2;
        this.size = i;
        this.text = str;
        this.context = modifier;
    }

    public WriteAction(String str, Modifier modifier, int i, int i2, int i3) {
        // kind comes from the last argument. Values 0 and 1 both call runBlock, and any other
        // value calls CountLabel.
        this.kind = i3;
        this.text = str;
        this.context = modifier;
        this.size = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order differs between branches: runBlock takes the changed flags before size,
        // while CountLabel takes size first.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iChangedFlags = Updater.changedFlags(1);
                String str = this.text;
                Modifier modifier = this.context;
                CoroutineUtils.runBlock(iChangedFlags, this.size, composer, modifier, str);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iChangedFlags2 = Updater.changedFlags(1);
                String str2 = this.text;
                Modifier modifier2 = this.context;
                CoroutineUtils.runBlock(iChangedFlags2, this.size, composer2, modifier2, str2);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iChangedFlags3 = Updater.changedFlags(49);
                String str3 = this.text;
                Modifier modifier3 = this.context;
                CaptureScreens.CountLabel(this.size, iChangedFlags3, composer3, modifier3, str3);
                break;
        }
        return Unit.INSTANCE;
    }
}
