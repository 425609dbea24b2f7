/*
 * Resuming stores the delivered value in result and sets the sign bit of label to flag a
 * resumption. It then calls emit again on this$0, the collector being resumed, passing this frame.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for PipelineCollector.emit; it saves no locals.
 */
public final class EmitContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final PipelineCollector this$0;

        public EmitContinuation(PipelineCollector collector, Continuation continuation) {
            super(continuation);
            this.this$0 = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.emit(null, this);
        }
    }
