package app.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument view model function, chosen by variant: 4
 * updateWifiOnly(Boolean), the Wi-Fi-only switch of the settings group. The unused argument before
 * the variant is the reference's extra flags.
 */
public final class BoundReference extends FunctionReferenceImpl implements Function1 {
    public final int variant;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        ((CaptureViewModel) this.receiver).updateWifiOnly((Boolean) value);
        return Unit.INSTANCE;
    }
}
