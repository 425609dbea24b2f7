/*
 * Implements one two-argument function whose behaviour is fixed by the index given at
 * construction. Case 0 reads a message entity and returns its messageId. Every other case treats
 * its arguments as a Composer and an Integer of changed flags, emits UI content through that
 * Composer and returns Unit. Most of these cases emit a single text or icon; case 1 delegates to
 * CaptureScreens.Screen, and case 15 builds a column holding a row by driving the Composer's node
 * calls directly. Cases 11, 16, 17 and 19 build their vector icons lazily and keep them in static
 * fields of icons.IconCache, which is state shared by all instances. In case 15, each node opened
 * with startReusableNode must be closed by its own endNode, inner node first.
 */
package app.capture;

import app.capture.db.MessageEntity;
import app.motion.Strings;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CameraAltKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.VideocamKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable lambda bodies for the bug and inspection screens; index selects the content.
public final class BugDialogContent implements Function2 {

    /**
     * Set once in a constructor and read by invoke on every call. The values 0 through 28 select a
     * specific case, and any other value, negative ones included, falls to the default branch.
     */
    public final int index;

    public BugDialogContent(int index) {
        this.index = index;
    }

    /**
     * The byte argument is not stored, so an instance made here behaves exactly like one from the
     * single-argument constructor with the same index.
     */
    public BugDialogContent(int index, byte b) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used as the empty starting modifier by the branches that build modifiers, which are
        // cases 15, 16, 24, 25 and 26.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Returned by every branch except case 0.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                ((Integer) obj).intValue();
                MessageEntity message = (MessageEntity) obj2;
                // A null message throws here, naming the parameter, instead of producing a null
                // result.
                Intrinsics.checkNotNullParameter(message, "message");
                // Unlike every other branch, this one returns data rather than Unit: the entity's
                // messageId, so two entities with equal ids give equal results.
                return message.messageId;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes updateChangedFlags(1) whatever flags arrived, so this call never forwards
                // the caller's changed value to the screen.
                CaptureScreens.Screen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                // Only the two low bits of changed decide whether to skip. With changed = 2 (0b10)
                // the first argument to shouldExecute is false. With 0, 1 or 3 it is true. Bit 0 is passed on
                // separately.
                int changed = (Integer) obj2;
                // Skips emitting when the group is unchanged.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the string is supplied, and every optional argument is zero, null or
                    // false. The final integer changes with which optional arguments are set: it
                    // is 131070 here, where none are, and 65530 for case 15's body text, which
                    // also sets a color and a style.
                    material.Texts.text("\u6838\u5bf9\u5e73\u53f0\u53d1\u5e03\u7ed3\u679c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // Reached when shouldExecute returns false. The text call is not re-run and
                    // the content emitted earlier stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u5df2\u521b\u5efa\u7684 Bug \u7f16\u53f7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 18 passes the same string, so changing one copy leaves the other as it
                    // was.
                    material.Texts.text("\u8f93\u5165\u8865\u5145\u4fe1\u606f\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u62cd\u7167", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // No content description is given and the other arguments keep their defaults.
                    // The flag values 48 and 12 are the same as in the icon calls of cases 9, 11,
                    // 17 and 19.
                    material.IconKt.icon(CameraAltKt.getCameraAlt(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u5f55\u89c6\u9891", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u4ece\u7cfb\u7edf\u76f8\u518c\u9009\u62e9\u56fe\u7247\u6216\u89c6\u9891", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.IconKt.icon(VideocamKt.getVideocam(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u9009\u53d6\u56fe\u7247", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The field is static on icons.IconCache, so every instance and every call shares one
                    // vector. Edits to the path below take effect only while the field is still
                    // null.
                    ImageVector icon = icons.IconCache.photoLibrary;
                    // Builds and caches the icon on first use.
                    if (icon == null) {
                        // Width, height and viewport are all 24, so the path coordinates below lie
                        // on a 24 by 24 grid. The false argument is where case 17 passes true.
                        vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.PhotoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        graphics.SolidColorOf fill = new graphics.SolidColorOf(graphics.Colors.Black);
                        PathBuilder path = new PathBuilder();
                        // First subpath, a rectangle spanning x 6 to 22 and y 2 to 18 with corners
                        // rounded by radius-2 curves. Traced: start at (22,16), line to (22,4),
                        // curve by (-2,-2) to (20,2), line to (8,2), curve to (6,4), down 12 to
                        // (6,16), curve to (8,18), right 12 to (20,18), then curve by (2,-2) back
                        // to (22,16).
                        path.moveTo(22.0F, 16.0F);
                        path.lineTo(22.0F, 4.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.lineTo(8.0F, 2.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.close();
                        // Second subpath, a closed shape inside the rectangle: (11,12) to
                        // (13.03,14.71) to (16,11) to (20,16) to (8,16), then by (3,-4) back to
                        // (11,12).
                        path.moveTo(11.0F, 12.0F);
                        path.lineToRelative(2.03F, 2.71F);
                        path.lineTo(16.0F, 11.0F);
                        path.lineToRelative(4.0F, 5.0F);
                        path.lineTo(8.0F, 16.0F);
                        path.lineToRelative(3.0F, -4.0F);
                        path.close();
                        // Third subpath, an L-shaped band down the left side and along the bottom:
                        // (2,6) down to (2,20), curve to (4,22), right to (18,22), up to (18,20),
                        // left to (4,20), up to (4,6) and back to (2,6).
                        path.moveTo(2.0F, 6.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(4.0F, 20.0F);
                        path.lineTo(4.0F, 6.0F);
                        path.lineTo(2.0F, 6.0F);
                        path.close();
                        // Adds the nodes collected by the PathBuilder as one path, filled with the
                        // solid black created above.
                        vector.ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                        icon = builder.build();
                        // The field is written only after build() returns. If the build throws,
                        // the field stays null and the next call builds the icon again.
                        icons.IconCache.photoLibrary = icon;
                    }
                    // Drawn the same way whether the vector came from the cache or was just built.
                    material.IconKt.icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u786e\u8ba4\u8fd9\u6761 Bug\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u786e\u8ba4\u540e\u5c06\u63d0\u4ea4\u53d1\u5e03\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike the plain icon cases, this one sets a content description string and
                    // a white tint, and it passes flag values 3120 and 4 instead of 48 and 12.
                    material.IconKt.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "\u5173\u95ed\u9884\u89c8", null, graphics.Colors.White, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Two layout nodes are emitted, the second nested inside the first. Each one
                    // is opened below and closed by one composer.endNode(), inner first.
                    Modifier columnPaddingModifier = layout.Paddings.padding(modifierCompanion, 12);
                    // Children of the column are spaced 4 apart and aligned to the start. The
                    // padding of 12 set above reaches the node through the materialized modifier.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedBy(4), Alignment.Companion.getStart(), composer, 6);
                    // Read before the node opens. This is the hash later compared with the
                    // remembered value.
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPaddingModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeUiNodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node. The last endNode of this branch closes it, after the
                    // row's endNode has run.
                    composer.startReusableNode();
                    // getInserting() chooses between creating the node with the constructor and
                    // reusing the existing one. The setters that follow run on both paths.
                    if (composer.getInserting()) {
                        composer.createNode(composeUiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The four setters are fetched once and reused for the row, so both nodes are
                    // set up in the same order: measure policy, composition locals, key hash,
                    // modifier.
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    runtime.Updaters.set(policySetter, composer, columnPolicy);
                    Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    runtime.Updaters.set(localsSetter, composer, columnLocals);
                    Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is applied only on first insertion or when the remembered value
                    // differs from the current hash. A recomposition with an unchanged hash skips
                    // the call.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                        Strings.applyCompositeKeyHash(i, composer, i, hashSetter);
                    }
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    runtime.Updaters.set(modifierSetter, composer, columnModifier);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // The row spaces its children 8 apart and centres them vertically. Its hash,
                    // locals and modifier are read on the next lines while the column is still
                    // open.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new layout.SpacedBy(8), alignment, composer, 54);
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    // Opened while the column is still open, so the row becomes the column's first
                    // child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeUiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updaters.set(policySetter, composer, rowPolicy);
                    runtime.Updaters.set(localsSetter, composer, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                        Strings.applyCompositeKeyHash(i2, composer, i2, hashSetter);
                    }
                    runtime.Updaters.set(modifierSetter, composer, rowModifier);
                    ImageVector infoIcon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                    Modifier iconModifier = layout.SizeModifiers.size(modifierCompanion, 24);
                    // Info icon of size 24, tinted with the theme's error color; the title text
                    // next uses the same color.
                    material.IconKt.icon(infoIcon, null, iconModifier, material.SchemeColors.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), composer, 432, 0);
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleLarge();
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // The titleLarge style in semibold weight with the error color. It passes flag
                    // values 196614 and 65498 instead of the plain-text 6 and 131070.
                    material.Texts.text("\u5f85\u4f60\u786e\u8ba4", null, material.SchemeColors.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65498);
                    // Closes the row. The body text that follows is therefore emitted into the
                    // column, below the row.
                    composer.endNode();
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                    // The bodySmall style, tinted with the theme's onSurfaceVariant color.
                    material.Texts.text("\u8bf7\u6838\u5bf9\u4e0b\u65b9 Bug \u4fe1\u606f\uff0c\u786e\u8ba4\u65e0\u8bef\u540e\u70b9\u51fb\u5e95\u90e8\u201c\u786e\u8ba4\u201d\u3002", null, material.SchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    // Closes the column; without this call, the node opened first would still be
                    // open when the branch returns.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Read from icons.IconCache.playArrow, a static field used by this case alone.
                    ImageVector icon = icons.IconCache.playArrow;
                    if (icon == null) {
                        vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        graphics.SolidColorOf fill = new graphics.SolidColorOf(graphics.Colors.Black);
                        // The nodes are added to a list directly instead of going through a
                        // PathBuilder. The 32 is only the list's initial capacity.
                        ArrayList list = new ArrayList<>(32);
                        // Traces a triangle: move to (8,5), down 14 to (8,19), by (11,-7) to
                        // (19,12), then close back to (8,5).
                        list.add(new PathNode.MoveTo(8.0F, 5.0F));
                        list.add(new PathNode.RelativeVerticalTo(14.0F));
                        list.add(new PathNode.RelativeLineTo(11.0F, -7.0F));
                        list.add(PathNode.Close.INSTANCE);
                        vector.ImageVectorBuilder.addPath(builder, list, fill);
                        icon = builder.build();
                        icons.IconCache.playArrow = icon;
                    }
                    // Sets a content description string, a padding of 8 and a white tint, with
                    // flag values 3504 and 0.
                    material.IconKt.icon(icon, "\u64ad\u653e\u89c6\u9891", layout.Paddings.padding(modifierCompanion, 8), graphics.Colors.White, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cached in icons.IconCache.arrowBack, a different field from case 16, so the two icons never
                    // overwrite each other.
                    ImageVector icon = icons.IconCache.arrowBack;
                    if (icon == null) {
                        // The true argument in eighth position is where the other cached icons
                        // pass false.
                        vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        graphics.SolidColorOf fill = new graphics.SolidColorOf(graphics.Colors.Black);
                        PathBuilder path = new PathBuilder();
                        // Traces a left-pointing arrow: (20,11) to (7.83,11), by (5.59,-5.59) to
                        // (13.42,5.41), to (12,4), by (-8,8) to the tip at (4,12), by (8,8) to
                        // (12,20), by (1.41,-1.41) to (13.41,18.59), to (7.83,13), to (20,13),
                        // then up 2 back to (20,11).
                        path.moveTo(20.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.lineToRelative(5.59F, -5.59F);
                        path.lineTo(12.0F, 4.0F);
                        path.lineToRelative(-8.0F, 8.0F);
                        path.lineToRelative(8.0F, 8.0F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        vector.ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                        icon = builder.build();
                        icons.IconCache.arrowBack = icon;
                    }
                    // Adds only a content description string and keeps the flag values 48 and 12.
                    material.IconKt.icon(icon, "\u8fd4\u56de\u5de1\u68c0", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u8f93\u5165\u8865\u5145\u4fe1\u606f\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cached in icons.IconCache.moreVert. Like the other cached icons, it is built only while that
                    // field is null.
                    ImageVector icon = icons.IconCache.moreVert;
                    if (icon == null) {
                        vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        graphics.SolidColorOf fill = new graphics.SolidColorOf(graphics.Colors.Black);
                        PathBuilder path = new PathBuilder();
                        // Draws three dots of radius 2, all centred at x 12. Each dot is one curve
                        // plus three reflective curves, and each curve moves 2 across and 2 up or
                        // down. The first dot starts at (12,8) and passes (14,6), (12,4) and
                        // (10,6) back to (12,8), so its centre is (12,6).
                        path.moveTo(12.0F, 8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        // The second dot starts at (12,10) and passes (10,12), (12,14) and
                        // (14,12), so its centre is (12,12).
                        path.moveTo(12.0F, 10.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // The third dot is the second one shifted down 6, centred at (12,18).
                        path.moveTo(12.0F, 16.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        vector.ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                        icon = builder.build();
                        icons.IconCache.moreVert = icon;
                    }
                    // As in case 17, a content description string is the only argument added to
                    // the defaults.
                    material.IconKt.icon(icon, "\u5de1\u68c0\u64cd\u4f5c", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u65b0\u5efa\u5de1\u68c0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u7ed3\u675f\u5f53\u524d\u5de1\u68c0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u5220\u9664\u8fd9\u6b21\u5de1\u68c0\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u5176\u4e2d\u7684\u91c7\u96c6\u3001\u672a\u63d0\u4ea4\u5185\u5bb9\u53ca\u80cc\u666f\u8bb0\u5f55\u5c06\u4e00\u5e76\u5220\u9664\u3002\u5df2\u53d1\u5e03\u7684\u5e73\u53f0 Bug \u4fdd\u7559\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Two padding values, 8 and 10, where the other padding calls pass a single
                    // value.
                    Modifier labelModifier = layout.Paddings.padding(modifierCompanion, 8, 10);
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                    // Sets the modifier, the accent color, medium weight, a TextAlignOf(3)
                    // alignment and the bodyMedium style, with flag values 197046 and 64984.
                    material.Texts.text("\u8f66\u578b \u00b7 \u8f66\u8f86 VIN \u00b7 \u6d4b\u8bd5\u76ee\u6807", labelModifier, CaptureColors.accent, 0L, FontWeight.Companion.getMedium(), null, 0L, new text.TextAlignOf(3), 0L, 0, false, 0, 0, style, composer, 197046, 0, 64984);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier badgeModifier = layout.Paddings.padding(modifierCompanion, 6);
                    TextStyle badgeStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall();
                    // Padded by 6 and drawn in the labelSmall style with the accent color, with
                    // flag values 438 and 65528.
                    material.Texts.text("\u8fdb\u884c\u4e2d", badgeModifier, CaptureColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 438, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Info icon of size 20 with a content description, using flag values 432 and
                    // 8.
                    material.IconKt.icon(InfoKt.getInfo(Icons.Filled.INSTANCE), "\u5982\u4f55\u83b7\u53d6 Bug \u5e73\u53f0 Token", layout.SizeModifiers.size(modifierCompanion, 20), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u5a92\u4f53\u6e05\u6670\u5ea6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u6e05\u7406\u5df2\u53d1\u5e03\u7f13\u5b58\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Covers index 29 and every value outside 0 to 28, so an index with no case of its own
            // still emits this text instead of failing.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material.Texts.text("\u4ec5\u5220\u9664\u672c\u673a\u5df2\u53d1\u5e03\u8bb0\u5f55\u53ca\u5176\u7d20\u6750\u7f13\u5b58\u3002\u672a\u53d1\u5e03\u5185\u5bb9\u3001\u672a\u53d1\u9001\u8349\u7a3f\u548c\u670d\u52a1\u7aef\u8bb0\u5f55\u4f1a\u4fdd\u7559\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
