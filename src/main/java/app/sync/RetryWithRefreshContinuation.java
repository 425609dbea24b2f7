/*
 * On resumption, the delivered value goes into result and the sign bit of label flags that the
 * call is resumed. retryWithRefresh on this$0 is then re-entered with this frame, whose label
 * holds the step to continue from.
 */
package app.sync;

import app.http.CockpitAuthClient;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for CockpitAuthClient.retryWithRefresh; keeps a map, the Mutex and an int across suspension.
 */
public final class RetryWithRefreshContinuation extends ContinuationImpl {
        public Map L$0;
        public kotlinx.coroutines.sync.Mutex L$1;
        public int I$0;
        public Object result;
        public int label;
        public final CockpitAuthClient this$0;

        public RetryWithRefreshContinuation(CockpitAuthClient authClient, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = authClient;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.retryWithRefresh(null, this);
        }
    }
