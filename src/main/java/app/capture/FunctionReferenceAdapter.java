package app.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument view model function, chosen by variant: 11
 * grantInstallPermission, 12 dismissInstallPermissionHint. The unused argument before the variant
 * is the reference's extra flags.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function0 {
    public final int variant;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        CaptureViewModel viewModel = (CaptureViewModel) this.receiver;
        if (this.variant == 11) {
            viewModel.grantInstallPermission();
        } else {
            viewModel.dismissInstallPermissionHint();
        }
        return Unit.INSTANCE;
    }
}
