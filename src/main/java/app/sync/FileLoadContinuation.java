package app.sync;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for B1.c_2.a; keeps a file, a string and an l2.f_2 across suspension.
 */
public final class FileLoadContinuation extends ContinuationImpl {
        public File L$0;
        public String L$1;
        public l2.f_2 L$2;
        public Object result;
        public int label;
        public final B1.c_2 this$0;

        public FileLoadContinuation(B1.c_2 authClient, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = authClient;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit of label marks a resumption of this frame.
            this.label |= Integer.MIN_VALUE;
            return B1.c_2.a(this.this$0, null, null, null, this);
        }
    }
