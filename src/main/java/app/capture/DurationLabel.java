package app.capture;

import androidx.compose.foundation.layout.PaddingKt;

import java.util.Arrays;

public final class DurationLabel implements kotlin.jvm.functions.Function2 {
    public final long millis;

    public DurationLabel(long millis) {
        this.millis = millis;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        U.o_2 composer = (U.o_2) composerObj;
        int changed = (Integer) changedObj;
        // The label is emitted only on this path; in the else branch nothing is drawn.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Minutes are not wrapped at 60: 125000 ms gives 02:05, while 3700000 ms gives 61:40.
            Object[] args = {Long.valueOf(this.millis / 60000), Long.valueOf((this.millis / 1000) % 60)};
            String format = "%02d:%02d";
            g0.o_2 modifier = g0.o_2.a;
            R.D2_2.b(String.format(format, Arrays.copyOf(args, 2)), PaddingKt.g(modifier, 4), n0.o_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((R.I2_2) composer.k(R.J2_2.a)).o, composer, 432, 0, 65528);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
