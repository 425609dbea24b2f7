package app.capture;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.capture.db.CaptureEntity;
import app.capture.db.MessageEntity;
import app.capture.db.SessionRecord;

import java.io.File;

/**
 * One function class that runs a different body for each kind. Kinds 0, 1, 2 and 4 delegate to
 * CaptureScreens, and kinds 3 and 5 to 7 render inline. Every other value opens CaptureEditDialog.
 */
public final class AbortException implements A2.e_2 {
	public final Object extra;
	public final Object payload;

	@Override
	public final Object i(Object obj, Object obj2) {
		U.S_2 empty = U.k_2.a;
		m2.m_2 unit = m2.m_2.a;
		// payload and extra are cast according to kind, so the objects a caller passes must match
		// the types for that kind. Otherwise the cast throws ClassCastException.
		switch (this.kind) {
			case 0:
				CaptureScreens.SubmitForm((A2.a_2) this.payload, (A2.e_2) this.extra, (U.o_2) obj, U.b.A(7));
				return unit;
			case 1:
				CaptureScreens.ImageFileLoader((File) this.extra, (A2.a_2) this.payload, (U.o_2) obj, U.b.A(1));
				return unit;
			case 2:
				CaptureScreens.showMediaPreview((MessageEntity) this.payload, (A2.e_2) this.extra, (U.o_2) obj, U.b.A(1));
				return unit;
			case 3: {
				String mode = (String) this.payload;
				U.R0_2 session = (U.R0_2) this.extra;
				U.o_2 composer = (U.o_2) obj;
				int changed = (Integer) obj2;
				if (composer.O(changed & 1, (changed & 3) != 2)) {
					// The first sentence appears only when mode equals "new" and the session holds
					// a value. Any other mode, or an empty session, shows the second sentence.
					R.D2_2.b(mode.equals("new") && (SessionRecord) session.getValue() != null ? "当前巡检将结束，已有采集和草稿会保留。" : "已有采集和草稿会保留，可在历史巡检中继续查看。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.R();
				}
				return unit;
			}
			case 4:
				CaptureScreens.InspectionPanel((CaptureViewModel) this.payload, (A2.c_2) this.extra, (U.o_2) obj, U.b.A(1));
				return unit;
			case 5: {
				CaptureEntity capture = (CaptureEntity) this.payload;
				String str = (String) this.extra;
				U.o_2 composer2 = (U.o_2) obj;
				int changed = (Integer) obj2;
				if (composer2.O(changed & 1, (changed & 3) != 2)) {
					g0.o_2 modifierCompanion = g0.o_2.a;
					g0.r_2 rowModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 76, 0.0f, 2), 14);
					g0.i_2 centerVertically = g0.c_2.k;
					A.b arrangement = A.j_2.a;
					A.Z_2 rowPolicy = A.X_2.a(new A.g_2(8), centerVertically, composer2, 54);
					int rowKey = composer2.P;
					U.i0_2 rowLocalMap = composer2.m();
					g0.r_2 materializedRow = g0.a_2.c(composer2, rowModifier);
					E0.k_2.r.getClass();
					E0.i_2 nodeConstructor = E0.j_2.b;
					composer2.Z();
					if (composer2.O) {
						composer2.l(nodeConstructor);
					} else {
						composer2.j0();
					}
					E0.h_2 setMeasurePolicy = E0.j_2.f;
					U.b.x(setMeasurePolicy, composer2, rowPolicy);
					E0.h_2 setLocalMap = E0.j_2.e;
					U.b.x(setLocalMap, composer2, rowLocalMap);
					E0.h_2 setCompositeKey = E0.j_2.g;
					if (composer2.O || !B2.k_2.a(composer2.L(), rowKey)) {
						D.p_2.m(rowKey, composer2, rowKey, setCompositeKey);
					}
					E0.h_2 setModifier = E0.j_2.d;
					U.b.x(setModifier, composer2, materializedRow);
					if (!(1.0f > 0.0)) {
						B.a_2.a("invalid weight; must be greater than zero");
					}
					// With weight 1 and fill, the column takes whatever row width is left after
					// the status badge and the 18-size icon.
					LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
					A.x_2 columnPolicy = A.v_2.a(new A.g_2(4), g0.c_2.m, composer2, 6);
					int columnKey = composer2.P;
					U.i0_2 columnLocalMap = composer2.m();
					g0.r_2 materializedColumn = g0.a_2.c(composer2, weightElement);
					composer2.Z();
					if (composer2.O) {
						composer2.l(nodeConstructor);
					} else {
						composer2.j0();
					}
					U.b.x(setMeasurePolicy, composer2, columnPolicy);
					U.b.x(setLocalMap, composer2, columnLocalMap);
					if (composer2.O || !B2.k_2.a(composer2.L(), columnKey)) {
						D.p_2.m(columnKey, composer2, columnKey, setCompositeKey);
					}
					U.b.x(setModifier, composer2, materializedColumn);
					String title = capture.title;
					String status = capture.status;
					// A null title, or one for which J2.m_2.P holds, shows the default label.
					if (title != null) {
						if (J2.m_2.P(title)) {
							title = null;
						}
						if (title == null) {
							title = "新的问题采集";
						}
					} else {
						title = "新的问题采集";
					}
					U.S0_2 localTypography = R.J2_2.a;
					R.D2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((R.I2_2) composer2.k(localTypography)).j, composer2, 0, 3120, 55294);
					// Example subtitle: a capture created at 09:05 reads "09:05 · " followed by
					// its status label.
					String time = CaptureScreens.formatDate(capture.createdAt, "HH:mm");
					String statusLabel;
					// The status must be non-null, or the switch throws NullPointerException. An
					// unrecognised status shows the last label.
					switch (status) {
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
					P0.L_2 subtitleStyle = ((R.I2_2) composer2.k(localTypography)).l;
					U.S0_2 localColors = R.H_2.a;
					R.D2_2.b(subtitle, null, ((R.F_2) composer2.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer2, 0, 0, 65530);
					// Both branches open a group with their own key, so the single close call
					// after them matches either branch.
					if (str == null) {
						composer2.W(-1341487518);
					} else {
						composer2.W(-1341487517);
						P0.L_2 noteStyle = ((R.I2_2) composer2.k(localTypography)).l;
						R.D2_2.b(str, null, ((R.F_2) composer2.k(localColors)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer2, 0, 0, 65530);
					}
					composer2.p(false);
					composer2.p(true);
					CaptureScreens.StatusBadge(status, composer2, 0);
					s0.f_2 trailingIcon = a.a_2.t();
					long iconColor = ((R.F_2) composer2.k(localColors)).s;
					R.f0_2.b(trailingIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18), iconColor, composer2, 432, 0);
					composer2.p(true);
				} else {
					composer2.R();
				}
				return unit;
			}
			case 6: {
				A2.c_2 onConfirm = (A2.c_2) this.payload;
				U.X_2 inputState = (U.X_2) this.extra;
				U.o_2 composer3 = (U.o_2) obj;
				int changed = (Integer) obj2;
				if (composer3.O(changed & 1, (changed & 3) != 2)) {
					// The button is enabled only when J2.m_2.P does not hold for the current
					// input.
					boolean hasInput = !J2.m_2.P((String) inputState.getValue());
					// Only onConfirm is compared. inputState is captured when the handler is first
					// built, and again only when onConfirm changes.
					boolean callbackChanged = composer3.g(onConfirm);
					Object onClick = composer3.L();
					if (callbackChanged || onClick == empty) {
						onClick = new ActionLambda(6, onConfirm, inputState);
						composer3.g0(onClick);
					}
					R.L1_2.b((A2.a_2) onClick, null, hasInput, null, null, null, null, null, CaptureScreens.confirmButtonText, composer3, 805306368, 506);
				} else {
					composer3.R();
				}
				return unit;
			}
			case 7: {
				A2.a_2 onDismiss = (A2.a_2) this.payload;
				U.X_2 dialogState = (U.X_2) this.extra;
				U.o_2 composer4 = (U.o_2) obj;
				int changed = (Integer) obj2;
				if (composer4.O(changed & 1, (changed & 3) != 2)) {
					// Mirrors kind 6 with onDismiss, passing kind 5 to ActionLambda instead of 6.
					boolean callbackChanged = composer4.g(onDismiss);
					Object onClick = composer4.L();
					if (callbackChanged || onClick == empty) {
						onClick = new ActionLambda(5, onDismiss, dialogState);
						composer4.g0(onClick);
					}
					R.L1_2.i((A2.a_2) onClick, null, false, null, null, null, CaptureScreens.dismissButtonText, composer4, 805306368, 510);
				} else {
					composer4.R();
				}
				return unit;
			}
			default:
				CaptureScreens.CaptureEditDialog((A2.a_2) this.payload, (A2.c_2) this.extra, (U.o_2) obj, U.b.A(1));
				return unit;
		}
	}

	// Selects which composable body invoke renders
	public final int kind;

	/**
	 * Always builds kind 1, with the file in extra and the action in payload. The flags argument
	 * is never read.
	 */
	public AbortException(File file, A2.a_2 action, int flags) {
		this.kind = 1;
		this.extra = file;
		this.payload = action;
	}

	public AbortException(int kind, Object obj, Object obj2) {
		this.kind = kind;
		this.payload = obj;
		this.extra = obj2;
	}

	/**
	 * Keeps the same slot order as the other constructors: obj goes to payload and extra goes to
	 * extra.
	 */
	public AbortException(Object obj, m2.c_2 extra, int flags, int kind) {
		this.kind = kind;
		this.payload = obj;
		this.extra = extra;
	}
}
