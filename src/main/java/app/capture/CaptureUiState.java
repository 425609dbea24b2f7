/*
 * Immutable value holding seven UI values: an editable flag, a pending count, whether submit and
 * confirm are allowed, a non-null hint, an organizing flag and an optional confirmation message
 * id. equals, hashCode and toString all cover the same seven fields, so two states built from
 * equal values compare equal and hash alike.
 */
package app.capture;

import app.motion.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureUiState {
    public final boolean editable;
    public final int pendingCount;
    public final boolean canSubmit;
    public final boolean canConfirm;
    public final String hint;
    public final boolean organizing;
    public final String confirmationMessageId;

    /**
     * hint must be non-null, or checkNotNullParameter throws. confirmationMessageId may be null,
     * and pendingCount is not range-checked.
     */
    public CaptureUiState(boolean editable, int pendingCount, boolean canSubmit, boolean canConfirm, String hint, boolean organizing, String confirmationMessageId) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.editable = editable;
        this.pendingCount = pendingCount;
        this.canSubmit = canSubmit;
        this.canConfirm = canConfirm;
        this.hint = hint;
        this.organizing = organizing;
        this.confirmationMessageId = confirmationMessageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureUiState)) {
            return false;
        }
        CaptureUiState captureUiState = (CaptureUiState) obj;
        if (this.editable != captureUiState.editable) {
            return false;
        }
        if (this.pendingCount != captureUiState.pendingCount) {
            return false;
        }
        if (this.canSubmit != captureUiState.canSubmit) {
            return false;
        }
        if (this.canConfirm != captureUiState.canConfirm) {
            return false;
        }
        // Both string comparisons use Intrinsics.areEqual, which treats two nulls as equal; that
        // matters for confirmationMessageId, the one field here that may be null.
        if (!Intrinsics.areEqual(this.hint, captureUiState.hint)) {
            return false;
        }
        if (this.organizing != captureUiState.organizing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmationMessageId, captureUiState.confirmationMessageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first two fields are combined by hand with a factor of 31. The remaining booleans
        // and the hint go through helper calls, each given the running value, 31 and the next
        // field.
        int result = Strings.hashBoolean(Strings.hashString(Strings.hashBoolean(Strings.hashBoolean((Boolean.hashCode(this.editable) * 31 + this.pendingCount) * 31, 31, this.canSubmit), 31, this.canConfirm), 31, this.hint), 31, this.organizing);
        String str = this.confirmationMessageId;
        // A null confirmationMessageId adds 0 to the hash instead of being dereferenced.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "CaptureUiState(editable=" + this.editable + ", pendingCount=" + this.pendingCount + ", canSubmit=" + this.canSubmit + ", canConfirm=" + this.canConfirm + ", hint=" + this.hint + ", organizing=" + this.organizing + ", confirmationMessageId=" + this.confirmationMessageId + ")";
    }
}
