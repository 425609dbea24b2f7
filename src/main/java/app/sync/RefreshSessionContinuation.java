/*
 * On resumption, the delivered value goes into result and the sign bit of label flags that the
 * call is resumed. refreshSession on this$0 is then called again with this frame, whose label
 * holds the step to continue from.
 */
package app.sync;

import app.http.CockpitAuthClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for CockpitAuthClient.refreshSession; keeps the receiver and a UserSession across suspension.
 */
public final class RefreshSessionContinuation extends ContinuationImpl {
        public CockpitAuthClient L$0;
        public UserSession L$1;
        public Object result;
        public int label;
        public final CockpitAuthClient this$0;

        public RefreshSessionContinuation(CockpitAuthClient authClient, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = authClient;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.refreshSession(this);
        }
    }
