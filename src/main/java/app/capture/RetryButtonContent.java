/*
 * Serves as a three-argument lambda for two text-button labels and one transform-gesture step.
 * Kinds 0 and 1 compare a String held in state against a second value and show the first label on
 * a match, the second otherwise. For kind 0 the second value is a String in another MutableState;
 * for kind 1 it is the entity's id. Other kinds multiply the scale by the gesture's zoom factor
 * and move the offset by its pan.
 */
package app.capture;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.capture.db.CaptureEntity;

// kind 0 and 1 render the retry button label, any other kind applies a pinch-zoom step.
public final class RetryButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Kinds 0 and 1 read state as a String; every other kind casts it to MutableFloatState, so those
     * callers must pass one.
     */
    public final int kind;
    public final androidx.compose.runtime.State state;
    /**
     * Holds a MutableState with a String for kind 0, a CaptureEntity that may be null for kind 1,
     * and the offset MutableState for the gesture kinds.
     */
    public final Object holder;

    public RetryButtonContent(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState holder, int kind) {
        this.kind = kind;
        this.state = state;
        this.holder = holder;
    }

    /**
     * Always sets kind 1; a null entity makes the label comparison below run against null.
     */
    public RetryButtonContent(CaptureEntity entity, androidx.compose.runtime.State state) {
        this.kind = 1;
        this.holder = entity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) this.holder;
                RowScope buttonScope = (RowScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Same condition as in kind 1: the label is emitted only when this check passes,
                // otherwise composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // areEqual treats two nulls as equal, so the first label is shown when both
                    // states hold null.
                    material.Texts.text(kotlin.jvm.internal.Intrinsics.areEqual((String) this.state.getValue(), (String) errorState.getValue())
                            ? "正在重试…"
                            : "处理失败 · 点击重试",
                            null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                CaptureEntity entity = (CaptureEntity) this.holder;
                RowScope buttonScope = (RowScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // With a null entity, the first label appears only if state also holds null.
                    material.Texts.text(kotlin.jvm.internal.Intrinsics.areEqual((String) this.state.getValue(), entity != null ? entity.id : null)
                            ? "正在重试…"
                            : "背景整理失败，点击重试",
                            null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.MutableFloatState scale = (androidx.compose.runtime.MutableFloatState) this.state;
                androidx.compose.runtime.MutableState offset = (androidx.compose.runtime.MutableState) this.holder;
                // o is the zoom factor of the gesture step and o1 is its pan offset; o2 is only
                // cast and dereferenced, so a null there throws.
                float floatValue = ((Float) o).floatValue();
                Object pan = o1;
                ((Float) o2).getClass();
                // The new scale is clamped to the range 1 to 6. For example, scale 4 with zoom 2
                // gives 8, which is stored as 6; scale 1.2 with zoom 0.5 gives 0.6, which is
                // stored as 1.
                scale.setFloatValue(kotlin.ranges.RangesKt.coerceIn(scale.getFloatValue() * floatValue, 1.0f, 6.0f));
                // Panning is reset once the zoom returns to 1x.
                long l = scale.getFloatValue() == 1.0f ? 0L : geometry.Offsets.plus(geometry.Offsets.packedValue(offset.getValue()), geometry.Offsets.packedValue(pan));
                // Above 1x the pan keeps accumulating without a bound: an offset of (10, 0) plus a
                // pan of (5, 5) becomes (15, 5).
                offset.setValue(geometry.Offsets.box(l));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
