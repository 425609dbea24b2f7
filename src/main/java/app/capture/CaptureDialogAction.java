/*
 * Implements ten two-argument lambdas and picks one by kind. Kinds 0 to 7 are composable bodies
 * that take a Composer and an Integer of changed flags. Kinds 0 to 5 each emit one fixed text.
 * Kind 6 emits a centered, full-size column holding a delete icon and its label. Kind 7 emits a
 * close icon. Kind 8 and the default kind instead take an accumulator and one coroutine context
 * element, and return the accumulator extended by that element. Any kind outside 0 to 8 falls
 * through to the context-adding branch.
 */
package app.capture;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteOutlineKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.motion.Strings;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureDialogAction implements Function2 {
    /**
     * Set at construction and switched on in every invoke. It decides both the behaviour and how
     * the two Object arguments are cast, so passing arguments of the wrong types for a kind throws
     * ClassCastException.
     */
    public final int kind;

    public CaptureDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer applier = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is false only when the low two bits of changed are exactly
                // 2. When the check fails, nothing is emitted and applier.skipToGroupEnd() is
                // called instead.
                // Every composable kind follows this pattern.
                if (applier.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 0 and 1 hold the logout dialog's title and body. The body says the
                    // session is revoked and background sync stops, while content that has not
                    // been uploaded is kept.
                    material.Texts.text("退出登录？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer applier = (Composer) obj;
                int changed = (Integer) obj2;
                if (applier.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("将吊销本机登录会话并停止后台同步；本地未上传内容保留，重新登录后可继续。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer applier = (Composer) obj;
                int changed = (Integer) obj2;
                if (applier.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 2 and 3 are the title and explanation for allowing app installs. The
                    // explanation sends the user to system settings to grant the unknown-apps
                    // install permission, then back to tap check-for-update again.
                    material.Texts.text("允许安装应用？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer applier = (Composer) obj;
                int changed = (Integer) obj2;
                if (applier.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("安装升级包需要先授予本应用「安装未知应用」权限。前往系统设置开启后，回到此处再次点击「检查更新」即可安装。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer applier = (Composer) obj;
                int changed = (Integer) obj2;
                if (applier.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 4 and 5 are two labels for the bug platform token; the second marks it
                    // as personal.
                    material.Texts.text("Bug 平台 Token", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer applier = (Composer) obj;
                int changed = (Integer) obj2;
                if (applier.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("个人 Bug 平台 Token", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier, 6, 0, 131070);
                } else {
                    applier.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer applier = (Composer) obj;
                int changed = (Integer) obj2;
                if (applier.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The column fills its parent, and its measure policy centers children both
                    // vertically and horizontally, so the icon sits above the label in the middle.
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), applier, 54);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started; the updaters after node creation write them into it.
                    int compositeKeyHash = applier.getCompoundKeyHash();
                    CompositionLocalMap localMap = applier.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(applier, fillModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is created through nodeFactory only while inserting. Otherwise
                    // applier.useNode() is called and no new node is created. The icon and text
                    // below are emitted between startReusableNode() and endNode().
                    applier.startReusableNode();
                    if (applier.getInserting()) {
                        applier.createNode(nodeFactory);
                    } else {
                        applier.useNode();
                    }
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), applier, measurePolicy);
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), applier, localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered slot
                    // holds a different value. Recompositions with an unchanged hash skip the
                    // write.
                    if (applier.getInserting() || !Intrinsics.areEqual(applier.rememberedValue(), compositeKeyHash)) {
                        Strings.applyCompositeKeyHash(compositeKeyHash, applier, compositeKeyHash, keyHashSetter);
                    }
                    runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), applier, modifier);
                    // The Filled.DeleteOutline icon, built once and cached by the icon library.
                    ImageVector deleteIcon = DeleteOutlineKt.getDeleteOutline(Icons.Filled.INSTANCE);
                    // The icon's content description is null, and the label emitted next supplies
                    // the visible text.
                    material.IconKt.icon(deleteIcon, null, null, 0L, applier, 48, 12);
                    // Unlike kinds 0 to 5, this label passes the theme's labelLarge typography,
                    // read through the composer, instead of null.
                    material.Texts.text("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(applier, 0).getLabelLarge(), applier, 6, 0, 65534);
                    applier.endNode();
                } else {
                    applier.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer applier = (Composer) obj;
                int changed = (Integer) obj2;
                if (applier.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // No text accompanies this icon, so the icon itself carries a content
                    // description naming the Token help it closes.
                    material.IconKt.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "关闭 Token 帮助", null, 0L, applier, 48, 12);
                } else {
                    applier.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Joins context elements into a comma-separated string.
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Example: folding element A and then element B, starting from an empty string,
                // gives "A" on the first step (empty accumulator, so no separator) and "A, B" on
                // the second.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                // Adds the element to the context while keeping the interceptor last.
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means an element whose key is already present
                // replaces the old one instead of appearing twice.
                CoroutineContext rest = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (rest != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) rest.get(interceptorKey);
                    // When the rest holds no interceptor, the element is simply added as the outer
                    // element of a new CombinedContext.
                    if (interceptor == null) {
                        return new CombinedContext(rest, element);
                    }
                    // In both remaining branches, the interceptor is taken out and placed as the
                    // element of the outermost CombinedContext. Its position therefore does not
                    // depend on the order in which elements were added.
                    CoroutineContext remaining = rest.minusKey(interceptorKey);
                    if (remaining == empty) {
                        return new CombinedContext(element, interceptor);
                    }
                    // Example: acc holds a job, a name and a dispatcher, and the element is a new
                    // name. rest drops the old name, leaving the job and the dispatcher.
                    // interceptor is the dispatcher and remaining is the job, so the result is
                    // ((job, new name), dispatcher).
                    return new CombinedContext(new CombinedContext(remaining, element), interceptor);
                }
                // Reached when acc was empty or held only an element with the same key, so the
                // element alone becomes the whole context.
                return element;
            }
        }
    }
}
