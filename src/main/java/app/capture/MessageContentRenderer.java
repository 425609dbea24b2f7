/*
 * Renders the body of one chat message inside a column with 12 padding. An audio message becomes a
 * row holding a spinner or a play-state icon plus a seconds label. Image and video go to
 * CaptureScreens.showMediaPreview with the fallback content. Any other type shows markdown or
 * plain text. The constructor fixes the message and the expanded and playing flags for one pass,
 * and the two icons are built on first use and cached in static fields shared by every instance.
 */
package app.capture;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.motion.Strings;
import markdown.MarkdownTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.capture.db.MessageEntity;

import java.util.ArrayList;

public final class MessageContentRenderer implements Function2 {
	public final boolean expanded;
	public final Function2 fallbackContent;
	public final MessageEntity message;
	public final boolean playing;
	/**
	 * Built lazily on the first render that needs it and reused by later renders and instances.
	 */
	private static ImageVector pauseIcon;
	private static ImageVector volumeUpIcon;

	public MessageContentRenderer(MessageEntity messageEntity, Function2 fallbackContent, boolean expanded, boolean playing) {
		this.message = messageEntity;
		this.fallbackContent = fallbackContent;
		this.expanded = expanded;
		this.playing = playing;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int changed = (Integer) obj2;
		// Skips the whole body when the changed bits report no change and the force bit is clear.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			Modifier.Companion modifierCompanion = Modifier.Companion;
			// The column children are spaced 4 apart and aligned to the start.
			Modifier paddedModifier = layout.Paddings.padding(modifierCompanion, 12);
			Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedBy(4), Alignment.Companion.getStart(), composer, 6);
			int compoundKey = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
			Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			runtime.Updaters.set(setMeasurePolicy, composer, columnPolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			runtime.Updaters.set(setLocalMap, composer, localMap);
			Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The compound key is set only on insert or when it differs from the remembered value.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
				Strings.applyCompositeKeyHash(compoundKey, composer, compoundKey, setCompositeKey);
			}
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			runtime.Updaters.set(setModifier, composer, columnModifier);
			MessageEntity messageEntity = this.message;
			String type = messageEntity.type;
			String text = messageEntity.text;
			String markdown = messageEntity.contentMarkdown;
			// type must not be null, because a Java switch on a null String throws
			// NullPointerException.
			switch (type) {
				case "audio": {
					composer.startReplaceGroup(772653852);
					// The audio row is at least 32 high and 100 wide.
					Modifier sizedModifier = layout.SizeModifiers.widthIn(layout.SizeModifiers.heightIn(modifierCompanion, 32, 0.0f, 2), 100, 0.0f, 2);
					boolean messageChanged = composer.changed(messageEntity);
					boolean expanded = this.expanded;
					// The semantics block is remembered against the message, expanded and playing,
					// so a change in any one of them builds a new block.
					boolean invalid = messageChanged | composer.changed(expanded);
					boolean playing = this.playing;
					invalid = invalid | composer.changed(playing);
					Object onClick = composer.rememberedValue();
					if (invalid || onClick == Composer.Companion.getEmpty()) {
						onClick = new SemanticsDescriber(messageEntity, expanded, playing);
						composer.updateRememberedValue(onClick);
					}
					Modifier clickableModifier = SemanticsModifierKt.semantics(sizedModifier, false, (Function1) onClick);
					Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
					// The value 24 serves both as the gap between row items and as the spinner's
					// size.
					float spacing = 24;
					MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new layout.SpacedBy(spacing), centerVertically, composer, 54);
					int rowKey = composer.getCompoundKeyHash();
					CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
					Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeConstructor);
					} else {
						composer.useNode();
					}
					runtime.Updaters.set(setMeasurePolicy, composer, rowPolicy);
					runtime.Updaters.set(setLocalMap, composer, rowLocalMap);
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
						Strings.applyCompositeKeyHash(rowKey, composer, rowKey, setCompositeKey);
					}
					runtime.Updaters.set(setModifier, composer, rowModifier);
					// When expanded is set, a progress indicator replaces the icon. Otherwise the
					// icon follows playing.
					if (expanded) {
						composer.startReplaceGroup(-490573418);
						material.ProgressIndicators.circularProgressIndicator(layout.SizeModifiers.size(modifierCompanion, spacing), InspectionTheme.primaryColor, 2, 0L, 0, composer, 438, 24);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(1092557468);
						ImageVector icon;
						if (playing) {
							icon = pauseIcon;
							if (icon == null) {
								// Pause glyph made of two bars 4 wide, running from y 5 to 19 on a
								// 24 by 24 viewport.
								vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
								graphics.SolidColorOf solidColor = new graphics.SolidColorOf(graphics.Colors.Black);
								PathBuilder pathBuilder = new PathBuilder();
								pathBuilder.moveTo(6.0f, 19.0f);
								pathBuilder.horizontalLineToRelative(4.0f);
								pathBuilder.lineTo(10.0f, 5.0f);
								pathBuilder.lineTo(6.0f, 5.0f);
								pathBuilder.verticalLineToRelative(14.0f);
								pathBuilder.close();
								pathBuilder.moveTo(14.0f, 5.0f);
								pathBuilder.verticalLineToRelative(14.0f);
								pathBuilder.horizontalLineToRelative(4.0f);
								pathBuilder.lineTo(18.0f, 5.0f);
								pathBuilder.horizontalLineToRelative(-4.0f);
								pathBuilder.close();
								vector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
								icon = imageVectorBuilder.build();
								pauseIcon = icon;
							}
						} else {
							icon = volumeUpIcon;
							if (icon == null) {
								// Speaker glyph made of three closed subpaths on the same 24 by 24
								// viewport: the speaker body, an inner arc and an outer arc.
								vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("AutoMirrored.Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
								graphics.SolidColorOf solidColor = new graphics.SolidColorOf(graphics.Colors.Black);
								PathBuilder pathBuilder = new PathBuilder();
								pathBuilder.moveTo(3.0f, 9.0f);
								pathBuilder.verticalLineToRelative(6.0f);
								pathBuilder.horizontalLineToRelative(4.0f);
								pathBuilder.lineToRelative(5.0f, 5.0f);
								pathBuilder.lineTo(12.0f, 4.0f);
								pathBuilder.lineTo(7.0f, 9.0f);
								pathBuilder.lineTo(3.0f, 9.0f);
								pathBuilder.close();
								pathBuilder.moveTo(16.5f, 12.0f);
								pathBuilder.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
								pathBuilder.verticalLineToRelative(8.05f);
								pathBuilder.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
								pathBuilder.close();
								pathBuilder.moveTo(14.0f, 3.23f);
								pathBuilder.verticalLineToRelative(2.06f);
								pathBuilder.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
								pathBuilder.reflectiveCurveToRelative(-2.11f, 5.85f, -5.0f, 6.71f);
								pathBuilder.verticalLineToRelative(2.06f);
								pathBuilder.curveToRelative(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
								pathBuilder.reflectiveCurveToRelative(-2.99f, -7.86f, -7.0f, -8.77f);
								pathBuilder.close();
								vector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
								icon = imageVectorBuilder.build();
								volumeUpIcon = icon;
							}
						}
						// Either cached icon is drawn with the theme's primary colour.
						material.IconKt.icon(icon, null, null, InspectionTheme.primaryColor, composer, 3120, 4);
						composer.endReplaceGroup();
					}
					// Duration in whole seconds, rounded up
					Number duration = messageEntity.durationMs;
					String label;
					// Example: durationMs 1500 gives (1500 + 999) / 1000 = 2, shown as 2″. A value
					// of 1000 gives 1 and 0 gives 0. Only a null duration shows the generic label.
					if (duration == null || (label = ((duration.longValue() + 999) / 1000) + "″") == null) {
						label = "语音";
					}
					material.Texts.text(label, null, InspectionTheme.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
					// Closes the audio row. The outer column is closed after the switch.
					composer.endNode();
					composer.endReplaceGroup();
					break;
				}
				case "image":
				case "video":
					composer.startReplaceGroup(302015938);
					// Image and video share one preview call, and fallbackContent is passed
					// through unchanged.
					CaptureScreens.showMediaPreview(messageEntity, this.fallbackContent, composer, 0);
					composer.endReplaceGroup();
					break;
				default:
					composer.startReplaceGroup(302044339);
					// Markdown is used when the format says so or a markdown body exists. Example:
					// format "markdown" with contentMarkdown null renders text as markdown, and
					// null text becomes an empty string.
					if (Intrinsics.areEqual(messageEntity.contentFormat, "markdown") || markdown != null) {
						composer.startReplaceGroup(302046589);
						if (markdown == null) {
							markdown = text == null ? "" : text;
						}
						MarkdownTextKt.MarkdownText(markdown, null, composer, 0, 2);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(302049702);
						// Plain text path: a null text shows as empty, using the bodyLarge style.
						String plainText = text == null ? "" : text;
						material.Texts.text(plainText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), composer, 0, 0, 65534);
						composer.endReplaceGroup();
					}
					composer.endReplaceGroup();
					break;
			}
			// Closes the column opened at the top, on every branch of the switch.
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
