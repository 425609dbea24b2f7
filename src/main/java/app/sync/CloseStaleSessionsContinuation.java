/*
 * Frame used to resume DraftSyncer.closeStaleSessions. It keeps an iterator, an outbox entity and
 * a session record in the L$ slots and two ints in I$0 and I$1, beside the delivered result and
 * the state label.
 */
package app.sync;

import java.util.Iterator;

import app.capture.db.OutboxEntity;
import app.capture.db.SessionRecord;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseStaleSessionsContinuation extends ContinuationImpl {
        public Iterator L$0;
        public OutboxEntity L$1;
        public SessionRecord L$2;
        public int I$0;
        public int I$1;
        public Object result;
        public int label;
        public final DraftSyncer this$0;

        public CloseStaleSessionsContinuation(DraftSyncer repository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit of label flags a resumption before closeStaleSessions is called again
            // with this frame.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.closeStaleSessions(this);
        }
    }
