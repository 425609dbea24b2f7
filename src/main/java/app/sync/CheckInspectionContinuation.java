/*
 * Frame used to resume DraftSyncer.checkInspection. While the call is suspended, it keeps a
 * capture entity and a session record in L$0 and L$1, a long in J$0 and an int in I$0.
 */
package app.sync;

import app.capture.db.CaptureEntity;
import app.capture.db.SessionRecord;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckInspectionContinuation extends ContinuationImpl {
        public CaptureEntity L$0;
        public SessionRecord L$1;
        public long J$0;
        public int I$0;
        public Object result;
        public int label;
        public final DraftSyncer this$0;

        public CheckInspectionContinuation(DraftSyncer repository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit of label flags a resumption before checkInspection is
            // re-entered with this frame.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.checkInspection(null, 0L, this);
        }
    }
