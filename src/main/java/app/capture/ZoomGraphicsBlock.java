/*
 * Holds a scale and an offset state shared between gesture and drawing code. Kind 0 copies both
 * into a graphics layer each time the layer block runs, while kinds 1 and above toggle the zoom
 * and recentre the content.
 */
package app.capture;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// kind 0 applies scale and offset to a graphics layer; other kinds toggle the zoom on a double tap.
public final class ZoomGraphicsBlock implements Function1 {
    public final int kind;
    public final MutableFloatState scale;
    public final MutableState offset;

    /**
     * Every kind other than 0 gets the same toggle behaviour.
     */
    public ZoomGraphicsBlock(MutableFloatState scale, MutableState offset, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                MutableFloatState mutableFloatState = this.scale;
                // The same scale is applied on both axes, so zooming keeps the aspect ratio.
                graphicsLayerScope.setScaleX(mutableFloatState.getFloatValue());
                graphicsLayerScope.setScaleY(mutableFloatState.getFloatValue());
                State state = this.offset;
                // The packed offset holds x in the high 32 bits and y in the low 32 bits.
                graphicsLayerScope.setTranslationX(Float.intBitsToFloat((int) (((Offset) state.getValue()).getPackedValue() >> 32)));
                // Masking with 0xFFFFFFFF keeps the low 32 bits, which are turned back into the y
                // translation.
                graphicsLayerScope.setTranslationY(Float.intBitsToFloat((int) (((Offset) state.getValue()).getPackedValue() & 4294967295L)));
                return Unit.INSTANCE;
            }
            case 1: {
                Offset offset = (Offset) obj;
                MutableFloatState mutableFloatState = this.scale;
                // Toggles the zoom: a scale of 1, or any value not above 1, becomes 3, and any
                // scale above 1, such as 2.5, returns to 1; the tap position in obj is not used.
                mutableFloatState.setFloatValue(!(mutableFloatState.getFloatValue() > 1.0f) ? 3.0f : 1.0f);
                // The offset is reset in both toggle directions, so zooming in always starts
                // centred.
                this.offset.setValue(geometry.Offsets.box(0L));
                return Unit.INSTANCE;
            }
            default: {
                Offset offset2 = (Offset) obj;
                MutableFloatState mutableFloatState2 = this.scale;
                mutableFloatState2.setFloatValue(!(mutableFloatState2.getFloatValue() > 1.0f) ? 3.0f : 1.0f);
                this.offset.setValue(geometry.Offsets.box(0L));
                return Unit.INSTANCE;
            }
        }
    }
}
