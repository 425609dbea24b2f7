/*
 * Supplies the bodies of many small composable lambdas behind one Function3, choosing the body by
 * the slot number fixed at construction. invoke receives a receiver scope, the Composer and the
 * changed bitmask. The receiver is a RowScope for button content or a LazyItemScope for list
 * items. invoke casts these, checks that the receiver is non-null, and then either emits its
 * content or lets the composer skip the group. Most slots emit a single text label, some with a
 * colour, typography or padding; slots 4 and 16 build a column node by hand, and slot 25 lays out
 * an icon, a spacer and a label. Two icon vectors are built lazily and kept in static fields of
 * icons.IconCache, and each is rebuilt only while its field is null.
 */
package app.capture;

import app.motion.Strings;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CameraAltKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The only state is the final slot, and invoke reads no other instance data, so repeated calls on
 * one instance always run the same body.
 */
public final class CollectionContentLambda implements Function3 {
	/**
	 * Selects the branch in invoke. Values 0 through 28 map to explicit cases, and any other
	 * value, negative or larger, falls to the default branch.
	 */
	public final int slot;

	/**
	 * Stores the slot without checking its range; an out-of-range value is not rejected but is
	 * routed to the default branch.
	 */
	public CollectionContentLambda(int slot) {
		this.slot = slot;
	}

	/**
	 * Body for slot 28, kept outside the switch: Button content that shows the same label string
	 * as slots 12 and 26, with the same skip logic as the inline cases.
	 */
	private final Object renderNewCollectionButton(Object o1, Object o2, Object o3) {
		RowScope buttonScope = (RowScope) o1;
		Composer composer = (Composer) o2;
		// Unboxing throws NullPointerException if the third argument is null, and the casts above
		// throw ClassCastException when the receiver or composer has the wrong type.
		int changed = (Integer) o3;
		// Fails with the Kotlin intrinsics exception if the Button receiver is null, before
		// anything is emitted.
		Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
		// Bits 0 and 4 of changed are masked with 0x11, and only a masked value of exactly 16
		// passes false, which lets the composer skip. For example, changed = 16 gives 16 & 17 =
		// 16, so false is passed. changed = 0 gives 0 and changed = 17 gives 17, so both force
		// execution. changed & 1 is passed along as the second argument.
		if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
			material.Texts.text("\u65b0\u5efa\u91c7\u96c6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
					131070);
		} else {
			// On the skip path, skipToGroupEnd moves the composer past this lambda's group, so the
			// content emitted earlier is kept unchanged.
			composer.skipToGroupEnd();
		}
		// Function3 must return an object, so Unit is returned on both the execute path and the
		// skip path.
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object o1, Object o2, Object o3) {
		int slot = this.slot;
		// The bare Modifier companion is the base modifier that slots 4, 14, 16, 18, 20 and 25
		// pass on directly or extend with size or padding.
		Modifier.Companion companion = Modifier.Companion;
		Unit unit = Unit.INSTANCE;
		boolean falseValue = false;
		// Each slot is the body of a different composable lambda.
		switch (slot) {
			// Slot 0 is TextButton content with one label in the default text style.
			case 0: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				// The ternary with falseValue gives the same boolean as the plain comparison in
				// slot 2 and in renderNewCollectionButton.
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u53d1\u5e03\u7ed3\u679c\u5f85\u6838\u5bf9 \u00b7 \u767b\u8bb0\u6838\u5bf9\u7ed3\u679c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slots 1, 5, 7, 22 and 24 render the same label string. Slot 5 differs only in naming
			// an OutlinedButton receiver in its null check.
			case 1: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 2 is a lazy-list item rather than button content. It casts the receiver to
			// LazyItemScope and hands the whole item to CaptureScreens.notice, passing 0 as the
			// first argument.
			case 2: {
				LazyItemScope lazyItemScope = (LazyItemScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
				if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
					CaptureScreens.notice(0, composer);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slots 3 and 15 are identical Button bodies that use the same label string.
			case 3: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u53d1\u9001", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 4 emits a layout node by hand instead of calling a Column composable. It builds
			// a column measure policy with top arrangement and centred horizontal alignment, then
			// creates or reuses the node and sets its properties before emitting the children.
			case 4: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
					MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
					// The key hash, the composition locals and the materialised modifier are read
					// before startReusableNode and applied to the node only after it is opened.
					int compositeKeyHash = composer.getCompoundKeyHash();
					CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
					Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
					ComposeUiNode.Companion.getClass();
					Function0 constructor = ComposeUiNode.Companion.getConstructor();
					// startReusableNode must be matched by the endNode at the end of this branch.
					// Returning between the two would leave the composer's node stack unbalanced.
					composer.startReusableNode();
					// While inserting, a new node is built from the ComposeUiNode constructor; on
					// recomposition the existing node is reused through useNode.
					if (composer.getInserting()) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					// Properties are applied in a fixed order: measure policy, composition locals,
					// key hash, then modifier.
					runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
					runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
					Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The key hash is pushed only when inserting or when the remembered value
					// differs from the current hash, so an unchanged hash on recomposition skips
					// the call.
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
						Strings.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
					// Everything emitted before endNode becomes a child of this column. Here that
					// is a filled camera icon with a size of 20 above a label in the theme's
					// bodyMedium typography.
					material.IconKt.icon(CameraAltKt.getCameraAlt(Icons.Filled.INSTANCE), null, layout.SizeModifiers.size(companion, 20), 0L, composer, 432, 8);
					material.Texts.text("\u62cd\u7167", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(), composer, 6, 0, 65534);
					// Closes the node opened by startReusableNode, after both children are
					// emitted.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 5: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slots 6 and 23 share the same label string.
			case 6: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u786e\u5b9a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 7: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slots 8 through 11 are TextButton labels in default style, each with its own string.
			case 8: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u5df2\u521b\u5efa\uff0c\u767b\u8bb0\u7f16\u53f7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 9: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u5df2\u6838\u5bf9\uff0c\u672a\u521b\u5efa", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 10: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u7acb\u5373\u66f4\u65b0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 11: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u7a0d\u540e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slots 12, 26 and 28 show the same Button label; slot 28 reaches it through
			// renderNewCollectionButton.
			case 12: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u65b0\u5efa\u91c7\u96c6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 13 is one of two slots with an explicit text colour. Slot 13 uses white and
			// slot 21 uses the error colour from the colour scheme, so both pass trailing
			// arguments that differ from the default-styled labels.
			case 13: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u91cd\u8bd5", null, graphics.Colors.White, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 14 is a list-item header. Its label gets the theme's titleMedium typography and
			// a modifier built by passing 16 to layout.Paddings.padding on the bare companion.
			case 14: {
				LazyItemScope lazyItemScope = (LazyItemScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u80cc\u666f\u8bb0\u5f55", layout.Paddings.padding(companion, 16), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), composer, 54, 0, 65532);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 15: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u53d1\u9001", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 16 repeats the column node from slot 4, but uses a cached PhotoCamera vector,
			// passes no size modifier for the icon and leaves the label in default style.
			case 16: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
					MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
					int compositeKeyHash = composer.getCompoundKeyHash();
					CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
					Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
					ComposeUiNode.Companion.getClass();
					Function0 constructor = ComposeUiNode.Companion.getConstructor();
					// Same node setup as slot 4: open, then create or reuse, then set properties,
					// then close with endNode() at the end of this branch.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
					runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
					Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
						Strings.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
					}
					runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
					// The camera icon vector is built once and cached.
					ImageVector photoCamera = icons.IconCache.photoCamera;
					// The cache field is checked on every composition. Only a composition that
					// finds it null builds the vector; later ones reuse the stored ImageVector.
					if (photoCamera == null) {
						// The builder is named Filled.PhotoCamera and gets 24 for each of its four
						// dimension values.
						vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.PhotoCamera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int defaultFillType = VectorKt.getDefaultFillType();
						graphics.SolidColorOf solidColor;
						long color;
						// Both paths are filled with the same black; fillSolidColor wraps that
						// color value again instead of reusing solidColor.
						solidColor = new graphics.SolidColorOf(color = graphics.Colors.Black);
						ArrayList pathData = new ArrayList(32);
						// The first path is the lens circle. It moves to (12,12) and shifts left
						// by 3.2 to (8.8,12). It then arcs 6.4 right to (15.2,12) and 6.4 back,
						// which gives a full circle of radius 3.2 centred at (12,12).
						pathData.add(new PathNode.MoveTo(12.0F, 12.0F));
						pathData.add(new PathNode.RelativeMoveTo(-3.2F, 0.0F));
						pathData.add(new PathNode.RelativeArcTo(3.2F, 3.2F, 0.0F, true, true, 6.4F, 0.0F));
						pathData.add(new PathNode.RelativeArcTo(3.2F, 3.2F, 0.0F, true, true, -6.4F, 0.0F));
						vector.ImageVectorBuilder.addPath(builder, pathData, solidColor);
						graphics.SolidColorOf fillSolidColor;
						fillSolidColor = new graphics.SolidColorOf(color);
						// The second path is the camera body. The outline starts at (9,2), runs
						// round a rounded rectangle spanning x 2 to 22 and y 4 to 20, and returns
						// through (15,2) before closing. A second subpath starting at (12,17)
						// traces a circle of radius 5 around (12,12).
						PathBuilder pathBuilder = new PathBuilder();
						pathBuilder.moveTo(9.0F, 2.0F);
						pathBuilder.lineTo(7.17F, 4.0F);
						pathBuilder.lineTo(4.0F, 4.0F);
						pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
						pathBuilder.verticalLineToRelative(12.0F);
						pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
						pathBuilder.horizontalLineToRelative(16.0F);
						pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
						pathBuilder.lineTo(22.0F, 6.0F);
						pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
						pathBuilder.horizontalLineToRelative(-3.17F);
						pathBuilder.lineTo(15.0F, 2.0F);
						pathBuilder.lineTo(9.0F, 2.0F);
						pathBuilder.close();
						pathBuilder.moveTo(12.0F, 17.0F);
						pathBuilder.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
						pathBuilder.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
						pathBuilder.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
						pathBuilder.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
						pathBuilder.close();
						// Both paths go into the same builder, lens first, and an ImageVector
						// draws its paths in the order they were added.
						vector.ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.getNodes(), fillSolidColor);
						photoCamera = builder.build();
						// Storing the built vector makes every later composition take the non-null
						// path above.
						icons.IconCache.photoCamera = photoCamera;
					}
					// Unlike slot 4, no size modifier is passed for this icon.
					material.IconKt.icon(photoCamera, null, null, 0L, composer, 48, 12);
					material.Texts.text("\u62cd\u7167", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 17 is a single Button label in default style.
			case 17: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u5f00\u59cb\u91c7\u96c6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slots 18 and 20 are list section headers in titleMedium. Their padding call passes 8
			// in the second position, where slot 14 passes a single 16.
			case 18: {
				LazyItemScope lazyItemScope = (LazyItemScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u672c\u6b21\u91c7\u96c6", layout.Paddings.padding(companion, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), composer, 54, 0, 65532);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 19 is the list's empty-state item; it passes a title string and a longer hint
			// string to CaptureScreens.emptyState.
			case 19: {
				LazyItemScope lazyItemScope = (LazyItemScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					CaptureScreens.emptyState("\u8fd8\u6ca1\u6709\u91c7\u96c6\u8bb0\u5f55", "\u70b9\u51fb\u201c\u65b0\u5efa\u91c7\u96c6\u201d\uff0c\u8bb0\u5f55\u8fd9\u6b21\u6d4b\u8bd5\u53d1\u73b0\u7684\u95ee\u9898\u3002", composer, 54);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 20: {
				LazyItemScope lazyItemScope = (LazyItemScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u5386\u53f2\u5de1\u68c0", layout.Paddings.padding(companion, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), composer, 54, 0, 65532);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 21 colours its label with the error colour from the current MaterialTheme
			// colour scheme, which is read during this composition.
			case 21: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u786e\u5b9a\u5220\u9664", null, material.SchemeColors.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 22: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 23: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u786e\u5b9a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 24: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 25 is Button content laid out in the button's RowScope: the cached Add icon, a
			// spacer 6 wide, then the label.
			case 25: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					// The add icon vector is built once and cached.
					ImageVector add = icons.IconCache.add;
					// Uses the same build-once-and-store pattern as the camera icon, here with
					// icons.IconCache.add.
					if (add == null) {
						vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int defaultFillType = VectorKt.getDefaultFillType();
						graphics.SolidColorOf solidColor;
						solidColor = new graphics.SolidColorOf(graphics.Colors.Black);
						// The single path traces a plus sign. From (19,13) it runs through
						// (13,13), (13,19), (11,19), (11,13), (5,13), (5,11), (11,11), (11,5),
						// (13,5), (13,11) and (19,11) before closing. Each bar is 2 units thick
						// and spans 5 to 19.
						PathBuilder pathBuilder = new PathBuilder();
						pathBuilder.moveTo(19.0F, 13.0F);
						pathBuilder.horizontalLineToRelative(-6.0F);
						pathBuilder.verticalLineToRelative(6.0F);
						pathBuilder.horizontalLineToRelative(-2.0F);
						pathBuilder.verticalLineToRelative(-6.0F);
						pathBuilder.horizontalLineTo(5.0F);
						pathBuilder.verticalLineToRelative(-2.0F);
						pathBuilder.horizontalLineToRelative(6.0F);
						pathBuilder.verticalLineTo(5.0F);
						pathBuilder.horizontalLineToRelative(2.0F);
						pathBuilder.verticalLineToRelative(6.0F);
						pathBuilder.horizontalLineToRelative(6.0F);
						pathBuilder.verticalLineToRelative(2.0F);
						pathBuilder.close();
						vector.ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.getNodes(), solidColor);
						add = builder.build();
						icons.IconCache.add = add;
					}
					material.IconKt.icon(add, null, null, 0L, composer, 48, 12);
					// The spacer separates the icon from the label along the row, since this
					// content runs in a RowScope.
					SpacerKt.Spacer(layout.SizeModifiers.width(companion, 6), composer, 6);
					material.Texts.text("\u65b0\u5efa\u5de1\u68c0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 26: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u65b0\u5efa\u91c7\u96c6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 27 is a TextButton label whose literal itself ends in two > characters; no icon
			// is drawn.
			case 27: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u5de1\u68c0\u4efb\u52a1\u8be6\u60c5>>", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Slot 28 calls the private helper instead of an inline body and returns its Unit
			// result.
			case 28:
				return renderNewCollectionButton(o1, o2, o3);
			// Any slot outside 0 to 28, negative ones included, ends up here and renders a
			// TextButton label. A new slot number that has no case of its own silently gets this
			// label.
			default: {
				RowScope buttonScope = (RowScope) o1;
				Composer composer = (Composer) o2;
				int changed = (Integer) o3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
					material.Texts.text("\u6062\u590d\u672a\u53d1\u9001\u8349\u7a3f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
