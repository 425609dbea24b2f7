/*
 * Frame used to resume DraftSyncer.deleteRepo. L$0 keeps one string across suspension, beside the
 * delivered result and the state label.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteRepoContinuation extends ContinuationImpl {
        public String L$0;
        public Object result;
        public int label;
        public final DraftSyncer this$0;

        public DeleteRepoContinuation(DraftSyncer repository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit flags a resumption before deleteRepo is called again with this frame.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.deleteRepo(this);
        }
    }
