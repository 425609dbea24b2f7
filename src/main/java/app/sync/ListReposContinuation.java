/*
 * Holds the suspended state of DraftSyncer.listRepos between resumptions: the iterator and capture
 * it was at, the point to resume at, and the value it resumes with.
 */
package app.sync;

import java.util.Iterator;

import app.capture.db.CaptureEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListReposContinuation extends ContinuationImpl {
        public Iterator L$0;
        public CaptureEntity L$1;
        public Object result;
        public int label;
        public final DraftSyncer this$0;

        public ListReposContinuation(DraftSyncer repository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit marks the call as a resumption of this continuation; the lower
            // bits still hold the point to resume at.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.listRepos(this);
        }
    }
