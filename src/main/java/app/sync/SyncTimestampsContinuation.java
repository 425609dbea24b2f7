/*
 * Frame used to resume DraftSyncer.syncTimestamps. A string and an iterator stay in L$0 and L$1,
 * and an int in I$0, while it is suspended.
 */
package app.sync;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncTimestampsContinuation extends ContinuationImpl {
        public String L$0;
        public Iterator L$1;
        public int I$0;
        public Object result;
        public int label;
        public final DraftSyncer this$0;

        public SyncTimestampsContinuation(DraftSyncer repository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit of label flags a resumption before syncTimestamps is re-entered with
            // this frame.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.syncTimestamps(null, this);
        }
    }
