/*
 * On resumption, invokeSuspend stores the delivered value in result and sets the sign bit of label
 * to flag that the call is resumed. It then calls signInWithCode on this$0 again with this frame.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for signInWithCode; L$0 holds its one saved reference.
 */
public final class SignInWithCodeContinuation extends ContinuationImpl {
        public Object L$0;
        public Object result;
        public int label;
        public final DraftSyncer this$0;

        public SignInWithCodeContinuation(DraftSyncer repository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.signInWithCode(null, null, this);
        }
    }
