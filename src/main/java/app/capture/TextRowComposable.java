package app.capture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 renders ValueRow, any other kind SettingsRow, with the same title and subtitle. The
 * incoming changed argument is ignored and updateChangedFlags(7) is passed instead.
 */
public final class TextRowComposable implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;

    public TextRowComposable(int flags, int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                CaptureScreens.ValueRow(this.title, this.subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                CaptureScreens.SettingsRow(this.title, this.subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
