/*
 * Frame used to resume the provider's k method. L$0 keeps a Context across suspension, and label
 * holds the step to continue from.
 */
package app.sync;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextInitContinuation extends ContinuationImpl {
        public Context L$0;
        public Object result;
        public int label;
        public final b2.i_2 provider;

        public ContextInitContinuation(b2.i_2 provider, ContinuationImpl continuation) {
            super(continuation);
            this.provider = provider;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit set here flags a resumption before k is re-entered with this frame.
            this.label |= Integer.MIN_VALUE;
            return this.provider.k(null, this);
        }
    }
