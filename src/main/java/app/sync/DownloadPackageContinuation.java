/*
 * Resuming goes through invokeSuspend. It stores the delivered value in result, sets the sign bit
 * of label to flag a resumption, and calls downloadPackage on this$0 again with this frame as its
 * continuation.
 */
package app.sync;

import app.http.CockpitAuthClient;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for CockpitAuthClient.downloadPackage; keeps a file, a string and the progress callback across suspension.
 */
public final class DownloadPackageContinuation extends ContinuationImpl {
        public File L$0;
        public String L$1;
        public kotlin.jvm.functions.Function2 L$2;
        public Object result;
        public int label;
        public final CockpitAuthClient this$0;

        public DownloadPackageContinuation(CockpitAuthClient authClient, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = authClient;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.downloadPackage(null, null, null, this);
        }
    }
