package app.capture;

import app.capture.db.MessageEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a view-model suspend function; variant 4 is vm::mediaFile, invoked with
 * the message and the continuation.
 */
public final class MediaFileReference extends FunctionReferenceImpl implements Function2 {
    public final int variant;

    public MediaFileReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object message, Object continuation) {
        // 4 is the only variant built.
        return ((CaptureViewModel) this.receiver).mediaFile((MessageEntity) message, (Continuation) continuation);
    }
}
