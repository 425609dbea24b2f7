/*
 * Draws a duration given in milliseconds as minutes and seconds, in small white label text padded
 * by 4 on every side.
 */
package app.capture;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Arrays;

public final class DurationLabel implements kotlin.jvm.functions.Function2 {
    public final long millis;

    public DurationLabel(long millis) {
        this.millis = millis;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Minutes are not wrapped into hours and sub-second remainders are dropped by integer
            // division: 125000 ms gives 2 and 5, shown as 02:05, and 3600000 ms gives 60:00.
            Object[] args = {Long.valueOf(this.millis / 60000), Long.valueOf((this.millis / 1000) % 60)};
            String format = "%02d:%02d";
            Modifier.Companion modifier = Modifier.Companion;
            material.Texts.text(String.format(format, Arrays.copyOf(args, 2)), layout.Paddings.padding(modifier, 4), graphics.Colors.White, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall(), composer, 432, 0, 65528);
        } else {
            // When the skip check fails, the earlier output is kept as it is.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
