/*
 * A single Function2 class acts as several Compose content and restart lambdas. `kind` picks which
 * body `invoke` runs, and `payload` and `extra` hold that body's two captured values, whose types
 * depend on `kind`. Kinds 0, 1, 2 and 4 and the default case call a CaptureScreens composable
 * again with the captured values. Kinds 3, 5, 6 and 7 are inline bodies that read the changed bits
 * from the second argument and skip when the composer allows. Each caller must pair a kind with
 * the payload and extra types its case casts to, or `invoke` throws ClassCastException.
 */
package app.capture;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.motion.Strings;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import app.capture.db.CaptureEntity;
import app.capture.db.MessageEntity;
import app.capture.db.SessionRecord;

import java.io.File;

public final class CaptureContentLambda implements Function2 {
	/**
	 * Second captured value: the File for kind 1, the optional error note for kind 5, the
	 * MutableState handed to the click action for kinds 6 and 7, and a callback for the restart
	 * kinds.
	 */
	public final Object extra;
	/**
	 * First captured value, cast by the chosen case to a callback, view model, message, mode
	 * string or capture record.
	 */
	public final Object payload;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Sentinel for an empty remembered slot. Kinds 6 and 7 compare against it to tell a first
		// composition from a later one.
		Object empty = Composer.Companion.getEmpty();
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				// Restart path that runs SubmitForm again with the captured arguments. The flag
				// value 7, like the 1 used by the other restart cases, sets the low bit that
				// shouldExecute reads as force.
				CaptureScreens.SubmitForm((Function0) this.payload, (Function2) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
				return unit;
			case 1:
				CaptureScreens.ImageFileLoader((File) this.extra, (Function0) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			case 2:
				CaptureScreens.showMediaPreview((MessageEntity) this.payload, (Function2) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			case 3: {
				String mode = (String) this.payload;
				State session = (State) this.extra;
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				// Bits 0 and 1 of changed equal 2 only when the parent reports no change. With the
				// force bit also clear, shouldExecute may return false and the group is skipped.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// Example: mode "new" with a non-null session value picks the first message.
					// "new" with no session, or any other mode, picks the second.
					material.Texts.text(mode.equals("new") && (SessionRecord) session.getValue() != null ? "当前巡检将结束，已有采集和草稿会保留。" : "已有采集和草稿会保留，可在历史巡检中继续查看。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 4:
				CaptureScreens.InspectionPanel((CaptureViewModel) this.payload, (Function1) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			case 5: {
				CaptureEntity capture = (CaptureEntity) this.payload;
				String str = (String) this.extra;
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					Modifier.Companion modifierCompanion = Modifier.Companion;
					// Row with a minimum height of 76 and padding of 14, with children 8 apart and
					// centred vertically.
					Modifier rowModifier = layout.Paddings.padding(layout.SizeModifiers.heightIn(modifierCompanion, 76, 0.0f, 2), 14);
					Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
					MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new layout.SpacedBy(8), centerVertically, composer, 54);
					int rowKey = composer.getCompoundKeyHash();
					CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
					Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
					ComposeUiNode.Companion.getClass();
					Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
					// Node setup keeps a fixed order: start the node, create it or reuse it, then
					// set the measure policy, composition locals, compound key and modifier. The
					// second endNode below closes this row.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeConstructor);
					} else {
						composer.useNode();
					}
					Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
					runtime.Updaters.set(setMeasurePolicy, composer, rowPolicy);
					Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					runtime.Updaters.set(setLocalMap, composer, rowLocalMap);
					Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The key hash is written only on insert or when it differs from the
					// remembered value, so unchanged recompositions skip this node update.
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
						Strings.applyCompositeKeyHash(rowKey, composer, rowKey, setCompositeKey);
					}
					Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
					runtime.Updaters.set(setModifier, composer, materializedRow);
					if (!(1.0f > 0.0)) {
						InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
					}
					// Weight 1 with fill true lets the text column take all the row width left
					// over after the badge and the arrow.
					LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
					MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedBy(4), Alignment.Companion.getStart(), composer, 6);
					int columnKey = composer.getCompoundKeyHash();
					CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
					Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, weightElement);
					// Nested column node. The first endNode below closes it before the badge is
					// added to the row.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeConstructor);
					} else {
						composer.useNode();
					}
					runtime.Updaters.set(setMeasurePolicy, composer, columnPolicy);
					runtime.Updaters.set(setLocalMap, composer, columnLocalMap);
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
						Strings.applyCompositeKeyHash(columnKey, composer, columnKey, setCompositeKey);
					}
					runtime.Updaters.set(setModifier, composer, materializedColumn);
					String title = capture.title;
					String status = capture.status;
					// A null or blank title shows the default label.
					if (title != null) {
						if (StringsKt.isBlank(title)) {
							title = null;
						}
						if (title == null) {
							title = "新的问题采集";
						}
					} else {
						title = "新的问题采集";
					}
					Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 0);
					material.Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, typography.getBodyLarge(), composer, 0, 3120, 55294);
					// Creation time in hours and minutes, so the subtitle reads like "09:30 · "
					// followed by the status label.
					String time = CaptureScreens.formatDate(capture.createdAt, "HH:mm");
					String statusLabel;
					// A null or unrecognised status shows the last label.
					switch (status != null ? status : "") {
						case "partial_failed":
							statusLabel = "处理失败，可重试";
							break;
						case "confirmed":
							statusLabel = "内容已确认";
							break;
						case "needs_input":
							statusLabel = "待补充或提交";
							break;
						case "submit_failed":
							statusLabel = "发布待处理";
							break;
						case "submitted":
							statusLabel = "已发布至 Bug 系统";
							break;
						case "processing":
							statusLabel = "正在整理";
							break;
						case "confirmation_failed":
							statusLabel = "确认失败，点击重新核对";
							break;
						case "confirming":
							statusLabel = "确认请求已保存，正在核对结果";
							break;
						case "pending_confirm":
							statusLabel = "请核对整理结果";
							break;
						default:
							statusLabel = "采集中";
							break;
					}
					String subtitle = time + " · " + statusLabel;
					TextStyle subtitleStyle = typography.getBodySmall();
					ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
					material.Texts.text(subtitle, null, material.SchemeColors.onSurfaceVariant(colorScheme), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
					// The null and non-null note branches use different replace-group keys, so
					// they stay in separate slot groups. The single endReplaceGroup after them
					// closes whichever group was started.
					if (str == null) {
						composer.startReplaceGroup(-1341487518);
					} else {
						composer.startReplaceGroup(-1341487517);
						TextStyle noteStyle = typography.getBodySmall();
						material.Texts.text(str, null, material.SchemeColors.error(colorScheme), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65530);
					}
					composer.endReplaceGroup();
					composer.endNode();
					// StatusBadge receives the raw status, which may be null, not the mapped
					// label.
					CaptureScreens.StatusBadge(status, composer, 0);
					ImageVector trailingIcon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
					long iconColor = material.SchemeColors.onSurfaceVariant(colorScheme);
					// Trailing arrow of size 18, tinted with the same onSurfaceVariant colour as
					// the subtitle.
					material.IconKt.icon(trailingIcon, null, layout.SizeModifiers.size(modifierCompanion, 18), iconColor, composer, 432, 0);
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 6: {
				Function1 onConfirm = (Function1) this.payload;
				MutableState inputState = (MutableState) this.extra;
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// The button is enabled only when the current input is not blank.
					boolean hasInput = !StringsKt.isBlank((String) inputState.getValue());
					// The click action is remembered and rebuilt only when onConfirm changes or
					// nothing is stored yet. A new input value alone keeps the same action object.
					boolean callbackChanged = composer.changed(onConfirm);
					Object onClick = composer.rememberedValue();
					if (callbackChanged || onClick == empty) {
						onClick = new ActionRunnable(6, onConfirm, inputState);
						composer.updateRememberedValue(onClick);
					}
					// Default mask 506 leaves bit 2 clear, so the enabled argument hasInput takes
					// effect. Kind 7's mask of 510 sets that bit, so its false is replaced by the
					// parameter default.
					ButtonKt.OutlinedButton((Function0) onClick, null, hasInput, null, null, null, null, null, null, CaptureScreens.confirmButtonText, composer, 805306368, 506);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 7: {
				Function0 onDismiss = (Function0) this.payload;
				MutableState dialogState = (MutableState) this.extra;
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// Mirrors kind 6 with onDismiss, passing kind 5 to ActionRunnable instead of 6.
					boolean callbackChanged = composer.changed(onDismiss);
					Object onClick = composer.rememberedValue();
					if (callbackChanged || onClick == empty) {
						onClick = new ActionRunnable(5, onDismiss, dialogState);
						composer.updateRememberedValue(onClick);
					}
					// Only the callback serves as the remember key here, so the dialogState
					// instance captured on first composition stays in the action until onDismiss
					// changes.
					ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, CaptureScreens.dismissButtonText, composer, 805306368, 510);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default:
				// Any kind outside 0 to 7, including a negative one, lands here and shows
				// CaptureEditDialog.
				CaptureScreens.CaptureEditDialog((Function0) this.payload, (Function1) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
		}
	}

	// Selects which composable body invoke renders
	public final int kind;

	/**
	 * Fixes kind to 1 for the ImageFileLoader restart. flags is not stored.
	 */
	public CaptureContentLambda(File file, Function0 action, int flags) {
		this.kind = 1;
		this.extra = file;
		this.payload = action;
	}

	public CaptureContentLambda(int kind, Object payload, Object extra) {
		this.kind = kind;
		this.payload = payload;
		this.extra = extra;
	}

	/**
	 * flags is ignored. Here kind comes last, unlike in the general constructor.
	 */
	public CaptureContentLambda(Object payload, Function extra, int flags, int kind) {
		this.kind = kind;
		this.payload = payload;
		this.extra = extra;
	}
}
