package app.capture;

import app.host.PageHost;
import kotlin.jvm.functions.Function0;

/**
 * Both ordinal branches return the host state's size, read on each call rather than cached.
 */
public final class SizeProvider implements Function0 {
    public final int ordinal;
    public final PageHost host;

    public SizeProvider(PageHost pageHost, int n) {
        this.ordinal = n;
        this.host = pageHost;
    }

    @Override
    public final Object invoke() {
        if (this.ordinal != 0) {
            PageHost pageHost = this.host;
            return Integer.valueOf(pageHost.getState().size);
        }
        PageHost pageHost = this.host;
        return Integer.valueOf(pageHost.getState().size);
    }

}
