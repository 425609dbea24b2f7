package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for B1.c_2.h; L$0 keeps the receiver across suspension.
 */
public final class PreferenceReadContinuation extends ContinuationImpl {
        public B1.c_2 L$0;
        public Object result;
        public int label;
        public final B1.c_2 this$0;

        public PreferenceReadContinuation(B1.c_2 authClient, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = authClient;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit of label marks a resumption of this frame.
            this.label |= Integer.MIN_VALUE;
            return B1.c_2.h(this.this$0, null, null, this);
        }
    }
