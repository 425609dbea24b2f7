/*
 * Adapts a LazyListState to a no-argument function that returns the list's total item count as a
 * boxed Integer, for callers that take a Function0.
 */
package app.capture;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

/**
 * Both ordinal branches return the list's item count, read on each call rather than cached.
 */
public final class SizeProvider implements Function0 {
    public final int ordinal;
    public final LazyListState listState;

    public SizeProvider(LazyListState listState, int ordinal) {
        this.ordinal = ordinal;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        if (this.ordinal != 0) {
            LazyListState listState = this.listState;
            // totalItemsCount counts every item in the list, not only those laid out, so it can
            // exceed the number visible.
            return Integer.valueOf(listState.getLayoutInfo().getTotalItemsCount());
        }
        LazyListState listState = this.listState;
        return Integer.valueOf(listState.getLayoutInfo().getTotalItemsCount());
    }

}
