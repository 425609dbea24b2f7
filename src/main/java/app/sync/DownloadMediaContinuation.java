/*
 * Frame used to resume DraftSyncer.downloadMedia. A message entity, a string and a file stay in
 * L$0 to L$2 while the call is suspended.
 */
package app.sync;

import java.io.File;

import app.capture.db.MessageEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadMediaContinuation extends ContinuationImpl {
        public MessageEntity L$0;
        public String L$1;
        public File L$2;
        public Object result;
        public int label;
        public final DraftSyncer this$0;

        public DownloadMediaContinuation(DraftSyncer repository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit of label flags a resumption. downloadMedia is then re-entered with this
            // frame, whose result field carries the delivered value.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.downloadMedia(null, this);
        }
    }
