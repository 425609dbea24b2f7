package app.sync;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for this$0.n; keeps a map, a T2.a_2 and an int across suspension.
 */
public final class MapSaveContinuation extends ContinuationImpl {
        public Map L$0;
        public T2.a_2 L$1;
        public int I$0;
        public Object result;
        public int label;
        public final B1.c_2 this$0;

        public MapSaveContinuation(B1.c_2 authClient, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = authClient;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit of label marks a resumption of this frame.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.n(null, this);
        }
    }
