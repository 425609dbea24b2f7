/*
 * Frame used to resume DraftSyncer.isBackgroundJob. It keeps no locals, only the delivered result
 * and the state label.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsBackgroundJobContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final DraftSyncer this$0;

        public IsBackgroundJobContinuation(DraftSyncer repository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit flags a resumption before isBackgroundJob is re-entered with this
            // frame.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.isBackgroundJob(null, this);
        }
    }
