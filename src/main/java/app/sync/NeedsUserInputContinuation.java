/*
 * Frame used to resume DraftSyncer.needsUserInput. A string, a SharedPreferences, an iterator and
 * a capture entity stay in L$0 to L$3, and an int in I$0, while the call is suspended.
 */
package app.sync;

import android.content.SharedPreferences;

import java.util.Iterator;

import app.capture.db.CaptureEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NeedsUserInputContinuation extends ContinuationImpl {
        public String L$0;
        public SharedPreferences L$1;
        public Iterator L$2;
        public CaptureEntity L$3;
        public int I$0;
        public Object result;
        public int label;
        public final DraftSyncer this$0;

        public NeedsUserInputContinuation(DraftSyncer repository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // The sign bit of label flags a resumption before needsUserInput is re-entered with
            // this frame.
            return this.this$0.needsUserInput(null, this);
        }
    }
