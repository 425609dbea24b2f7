/*
 * Composes the token help page as two nested composable lambdas selected by kind. Kind 0 draws a
 * full-size surface padded for the system bars and uses a kind 1 instance, built from the same
 * action, transform state, scale state and offset state, as its content. Kind 1 emits the layout
 * node by node: an outer column with a header, a weighted scrolling column of numbered steps and a
 * zoomable example image, then a bottom text button. The one stored action drives both the
 * header's icon button and the bottom button. The scale and offset states are shared by the
 * image's graphics layer and its touch handler.
 */
package app.capture;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.foundation.gestures.TransformableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.motion.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the branch in invoke. Every value other than 0 builds the page body, so the outer
 * surface must be constructed with kind 0.
 */
public final class TokenScreenContent implements Function2 {
    public final int kind;
    public final Function0 onSubmit;
    public final TransformableState transformState;
    public final MutableFloatState scaleState;
    public final MutableState offsetState;

    public TokenScreenContent(Function0 action, TransformableState transformState, MutableFloatState scaleState, MutableState offsetState, int kind) {
        this.kind = kind;
        this.onSubmit = action;
        this.transformState = transformState;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Changed flags of 2 make the first argument false ((2 & 3) == 2) with bit 0
                // clear, which is the case where the composer may skip.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The surface fills the screen and hands the same action, transform state, scale
                    // state and offset state to the kind 1 instance it creates as content.
                    material.Surfaces.surface(WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, material.SchemeColors.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(682397786, true, new TokenScreenContent(this.onSubmit, this.transformState, this.scaleState, this.offsetState, 1), composer, 54), composer, 12582912, 122);
                } else {
                    // Skipping leaves the surface and its content exactly as last emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Uses the same masks as kind 0. unit2 is held so that both paths return the same
                // value.
                boolean shouldExecute = composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1);
                // unit2 is also the key for pointerInput below. As a constant key, it never
                // restarts the touch handler because of a key change.
                Unit unit2 = Unit.INSTANCE;
                if (shouldExecute) {
                    // Outer column: header, instructions and the bottom button
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    // The inner column reuses this start alignment, so both columns line children
                    // up on the start edge.
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    MeasurePolicy start = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer3, 0);
                    // The key hash and composition locals are captured before the node starts, so
                    // they describe this position in the composition.
                    int currentCompositeKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope = composer3.getCurrentCompositionLocalMap();
                    // The outer column gets an empty modifier, so its size comes only from the
                    // constraints of the surrounding surface.
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                    // The same node constructor and the setters fetched below are reused for all
                    // three layout nodes.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Node emission, repeated for each layout below. The node is created only
                    // while inserting, otherwise the existing one is reused. Then measure
                    // policy, locals, key hash and modifier are set in that order.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    runtime.Updaters.set(setMeasurePolicy, composer3, start);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    runtime.Updaters.set(setLocalMap, composer3, currentCompositionLocalScope);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied again only on insertion or when it differs from the
                    // remembered value, which avoids a redundant write on recomposition.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), currentCompositeKeyHash)) {
                        Strings.applyCompositeKeyHash(currentCompositeKeyHash, composer3, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    runtime.Updaters.set(setModifier, composer3, materialize);
                    // action is assigned inside the PageHeader call and reused for the bottom
                    // button, so both buttons run the same stored function.
                    Function0 action;
                    // The header's trailing content is a kind 1 TokenHelpContent, an icon button
                    // that runs the action.
                    CaptureScreens.PageHeader("如何获取 Token", Modifier.Companion, (Function3) ComposableLambdaKt.rememberComposableLambda(1936659331, true, new TokenHelpContent(1, action = this.onSubmit), composer3, 54), composer3, 390, 2);
                    // The weight must be positive. The constant 1.0 passes, so execution continues
                    // to the weighted modifier.
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Scrollable inner column with the steps and the example image
                    Modifier weighted = layout.Paddings.padding(ScrollKt.verticalScroll(new LayoutWeightElement(1.0f, true), ScrollKt.rememberScrollState(0, composer3, 0, 1), true, null, false), 16);
                    // Spacing 12 separates each child of the inner column and is reused as the
                    // bottom button's padding.
                    float spacing = 12;
                    MeasurePolicy center = ColumnKt.columnMeasurePolicy(new layout.SpacedBy(spacing), horizontalAlignment, composer3, 6);
                    int currentCompositeKeyHash2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer3, weighted);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    runtime.Updaters.set(setMeasurePolicy, composer3, center);
                    runtime.Updaters.set(setLocalMap, composer3, currentCompositionLocalScope2);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), currentCompositeKeyHash2)) {
                        Strings.applyCompositeKeyHash(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    runtime.Updaters.set(setModifier, composer3, materialize2);
                    // The three numbered steps come first, each in the default text style.
                    material.Texts.text("1. 在电脑浏览器登录 Bug 平台。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    material.Texts.text("2. 打开开发者工具（F12），进入“网络”，选择页面加载产生的一个接口请求。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    material.Texts.text("3. 在“标头”的请求标头中找到 Authorization，复制完整值，回到 App 粘贴保存。可包含 Bearer 前缀。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer3, 0).getBodySmall();
                    // The zoom hint uses body-small type in the on-surface-variant color, which
                    // sets it apart from the steps.
                    material.Texts.text("双指缩放图片、拖动查看；双击放大或复位。", null, material.SchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer3, 0)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 6, 0, 65530);
                    // Clipped box holding the zoomable example image
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Height 340 with clipToBounds keeps a zoomed or panned image from drawing
                    // outside the box. The full-width modifier above is kept for reuse by the
                    // bottom button.
                    Modifier imageBox = ClipKt.clipToBounds(layout.SizeModifiers.height(fillMaxWidth, 340));
                    // The box centers its child. false means the box's minimum constraints are not
                    // passed down to the image.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int currentCompositeKeyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer3, imageBox);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    runtime.Updaters.set(setMeasurePolicy, composer3, measurePolicy);
                    runtime.Updaters.set(setLocalMap, composer3, currentCompositionLocalScope3);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), currentCompositeKeyHash3)) {
                        Strings.applyCompositeKeyHash(currentCompositeKeyHash3, composer3, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    runtime.Updaters.set(setModifier, composer3, materialize3);
                    Painter painterResource = PainterResources_androidKt.painterResource(2131165273, composer3, 0);
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MutableFloatState floatState = this.scaleState;
                    MutableState state = this.offsetState;
                    // The same scale feeds both x and y, so zoom is always uniform; scale and the
                    // packed offset are unpacked from the stored states into the graphics layer
                    // (ZoomGraphicsBlock kind 0).
                    Modifier transformed = TransformableKt.transformable(GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, new ZoomGraphicsBlock(floatState, state, 0)), this.transformState, false, true);
                    // The touch handler is created on the first composition and cached. Later
                    // recompositions reuse it, so it keeps the scale and offset states it was
                    // first given.
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Gets the same scale and offset states the graphics layer reads.
                        rememberedValue2 = new TouchInputHandler(floatState, state, 1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    // ContentScale.Fit fits the whole image inside the box and keeps its aspect
                    // ratio. The string serves as the image's content description.
                    ImageKt.Image(painterResource, "Token 提取示例：网络请求、标头、Authorization 位置", SuspendingPointerInputFilterKt.pointerInput(transformed, unit2, (PointerInputEventHandler) rememberedValue2), null, ContentScale.Companion.getFit(), 0.0f, null, composer3, 24624, 104);
                    // Closes the image box. Each endNode() must match an earlier open, innermost
                    // first.
                    composer3.endNode();
                    // The closing note sits below the image box, still inside the scrolling
                    // column.
                    material.Texts.text("图片中的旧 Token 仅作示例。请复制你自己当前登录账号的 Token；失效后在这里重新填写。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer3, 0).getBodyMedium(), composer3, 6, 0, 65534);
                    // Closes the inner scrolling column, so the button that follows belongs to the
                    // outer column and stays fixed below the scrolling area.
                    composer3.endNode();
                    // The full-width bottom button, padded by 12, runs the same action as the
                    // header button. Its label comes from CaptureScreens.bottomButtonContent.
                    ButtonKt.TextButton(action, layout.Paddings.padding(fillMaxWidth, spacing), false, null, null, null, null, null, null, (Function3) CaptureScreens.bottomButtonContent, composer3, 805306416, 508);
                    // Closes the outer column, the first node opened. Removing or reordering any
                    // endNode would leave the node stack unbalanced.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
