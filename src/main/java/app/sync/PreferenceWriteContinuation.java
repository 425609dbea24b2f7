package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for B1.c_2.f; it saves no locals.
 */
public final class PreferenceWriteContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final B1.c_2 this$0;

        public PreferenceWriteContinuation(B1.c_2 authClient, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = authClient;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit of label marks a resumption of this frame.
            this.label |= Integer.MIN_VALUE;
            return B1.c_2.f(this.this$0, this);
        }
    }
