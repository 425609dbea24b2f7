/*
 * On resumption, the delivered value is kept in result and the sign bit of label flags that the
 * call is resumed. getWithAuth on this$0 is then re-entered with this frame, whose label holds the
 * step to continue from.
 */
package app.sync;

import app.http.CockpitAuthClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for CockpitAuthClient.getWithAuth; it saves no locals.
 */
public final class GetWithAuthContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final CockpitAuthClient this$0;

        public GetWithAuthContinuation(CockpitAuthClient authClient, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = authClient;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.getWithAuth(null, this);
        }
    }
