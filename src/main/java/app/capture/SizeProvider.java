package app.capture;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

/**
 * Both ordinal branches return the list's item count, read on each call rather than cached.
 */
public final class SizeProvider implements Function0 {
    public final int ordinal;
    public final LazyListState host;

    public SizeProvider(LazyListState pageHost, int n) {
        this.ordinal = n;
        this.host = pageHost;
    }

    @Override
    public final Object invoke() {
        if (this.ordinal != 0) {
            LazyListState pageHost = this.host;
            return Integer.valueOf(pageHost.getLayoutInfo().getTotalItemsCount());
        }
        LazyListState pageHost = this.host;
        return Integer.valueOf(pageHost.getLayoutInfo().getTotalItemsCount());
    }

}
