package app.capture;

import app.capture.db.MessageEntity;

import java.util.ArrayList;

/**
 * Renders one message inside a column with 12 padding. Audio gets a clickable row, image and video
 * go to showMediaPreview, and everything else is shown as markdown or plain text. The type must be
 * non-null, because a Java switch on a null String throws NullPointerException.
 */
public final class MessageContentRenderer implements A2.e_2 {
	public final boolean expanded;
	public final A2.e_2 fallbackContent;
	public final MessageEntity message;
	public final boolean playing;

	public MessageContentRenderer(MessageEntity messageEntity, A2.e_2 fallbackContent, boolean expanded, boolean playing) {
		this.message = messageEntity;
		this.fallbackContent = fallbackContent;
		this.expanded = expanded;
		this.playing = playing;
	}

	@Override
	public final Object i(Object obj, Object obj2) {
		U.o_2 composer = (U.o_2) obj;
		int changed = (Integer) obj2;
		if (composer.O(changed & 1, (changed & 3) != 2)) {
			g0.o_2 modifierCompanion = g0.o_2.a;
			g0.r_2 paddedModifier = androidx.compose.foundation.layout.b.g(modifierCompanion, 12);
			A.b arrangement = A.j_2.a;
			A.x_2 columnPolicy = A.v_2.a(new A.g_2(4), g0.c_2.m, composer, 6);
			int compoundKey = composer.P;
			U.i0_2 localMap = composer.m();
			g0.r_2 columnModifier = g0.a_2.c(composer, paddedModifier);
			E0.k_2.r.getClass();
			E0.i_2 nodeConstructor = E0.j_2.b;
			composer.Z();
			if (composer.O) {
				composer.l(nodeConstructor);
			} else {
				composer.j0();
			}
			E0.h_2 setMeasurePolicy = E0.j_2.f;
			U.b.x(setMeasurePolicy, composer, columnPolicy);
			E0.h_2 setLocalMap = E0.j_2.e;
			U.b.x(setLocalMap, composer, localMap);
			E0.h_2 setCompositeKey = E0.j_2.g;
			// The compound key is written only on the first pass or when the stored value differs
			// from compoundKey. The same pattern is repeated for the row below.
			if (composer.O || !B2.k_2.a(composer.L(), compoundKey)) {
				D.p_2.m(compoundKey, composer, compoundKey, setCompositeKey);
			}
			E0.h_2 setModifier = E0.j_2.d;
			U.b.x(setModifier, composer, columnModifier);
			MessageEntity messageEntity = this.message;
			String type = messageEntity.type;
			String text = messageEntity.text;
			String markdown = messageEntity.markdown;
			switch (type) {
				case "audio": {
					composer.W(772653852);
					g0.r_2 sizedModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 32, 0.0f, 2), 100, 0.0f, 2);
					boolean messageChanged = composer.g(messageEntity);
					boolean expanded = this.expanded;
					// The stored click handler is replaced only when the message, expanded or
					// playing differs from the previous pass, or when nothing has been stored yet.
					// Otherwise the old handler and its captured values are kept.
					boolean invalid = messageChanged | composer.h(expanded);
					boolean playing = this.playing;
					invalid = invalid | composer.h(playing);
					Object onClick = composer.L();
					if (invalid || onClick == U.k_2.a) {
						onClick = new AudioClickHandler(messageEntity, expanded, playing);
						composer.g0(onClick);
					}
					g0.r_2 clickableModifier = M0.m_2.a(sizedModifier, false, (A2.c_2) onClick);
					g0.i_2 centerVertically = g0.c_2.k;
					float spacing = 24;
					A.Z_2 rowPolicy = A.X_2.a(new A.g_2(spacing), centerVertically, composer, 54);
					int rowKey = composer.P;
					U.i0_2 rowLocalMap = composer.m();
					g0.r_2 rowModifier = g0.a_2.c(composer, clickableModifier);
					composer.Z();
					if (composer.O) {
						composer.l(nodeConstructor);
					} else {
						composer.j0();
					}
					U.b.x(setMeasurePolicy, composer, rowPolicy);
					U.b.x(setLocalMap, composer, rowLocalMap);
					if (composer.O || !B2.k_2.a(composer.L(), rowKey)) {
						D.p_2.m(rowKey, composer, rowKey, setCompositeKey);
					}
					U.b.x(setModifier, composer, rowModifier);
					// While expanded, a 24-size element in the primary color takes the icon's
					// place.
					if (expanded) {
						composer.W(-490573418);
						R.H1_2.a(androidx.compose.foundation.layout.c_2.k(modifierCompanion, spacing), InspectionTheme.primaryColor, 2, 0L, 0, composer, 438, 24);
						composer.p(false);
					} else {
						composer.W(1092557468);
						s0.f_2 icon;
						if (playing) {
							// Each icon is built once into a static field and then reused on every
							// later pass.
							icon = a.a_2.h;
							if (icon == null) {
								s0.e_2 imageVectorBuilder = new s0.e_2("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
								int fillType = s0.G_2.a;
								n0.H_2 solidColor = new n0.H_2(n0.o_2.b);
								l1.d_2 pathBuilder = new l1.d_2(8);
								// Two 4-wide bars on the 24x24 viewport, at x 6 to 10 and x 14 to
								// 18, both spanning y 5 to 19.
								pathBuilder.O(6.0f, 19.0f);
								pathBuilder.K(4.0f);
								pathBuilder.M(10.0f, 5.0f);
								pathBuilder.M(6.0f, 5.0f);
								pathBuilder.Y(14.0f);
								pathBuilder.y();
								pathBuilder.O(14.0f, 5.0f);
								pathBuilder.Y(14.0f);
								pathBuilder.K(4.0f);
								pathBuilder.M(18.0f, 5.0f);
								pathBuilder.K(-4.0f);
								pathBuilder.y();
								s0.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.b_2, solidColor);
								icon = imageVectorBuilder.b();
								a.a_2.h = icon;
							}
						} else {
							icon = D2.a_2.a_3;
							if (icon == null) {
								s0.e_2 imageVectorBuilder = new s0.e_2("AutoMirrored.Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
								int fillType = s0.G_2.a;
								n0.H_2 solidColor = new n0.H_2(n0.o_2.b);
								l1.d_2 pathBuilder = new l1.d_2(8);
								pathBuilder.O(3.0f, 9.0f);
								pathBuilder.Y(6.0f);
								pathBuilder.K(4.0f);
								pathBuilder.N(5.0f, 5.0f);
								pathBuilder.M(12.0f, 4.0f);
								pathBuilder.M(7.0f, 9.0f);
								pathBuilder.M(3.0f, 9.0f);
								pathBuilder.y();
								pathBuilder.O(16.5f, 12.0f);
								pathBuilder.B(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
								pathBuilder.Y(8.05f);
								pathBuilder.B(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
								pathBuilder.y();
								pathBuilder.O(14.0f, 3.23f);
								pathBuilder.Y(2.06f);
								pathBuilder.B(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
								pathBuilder.S(-2.11f, 5.85f, -5.0f, 6.71f);
								pathBuilder.Y(2.06f);
								pathBuilder.B(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
								pathBuilder.S(-2.99f, -7.86f, -7.0f, -8.77f);
								pathBuilder.y();
								s0.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.b_2, solidColor);
								icon = imageVectorBuilder.b();
								D2.a_2.a_3 = icon;
							}
						}
						R.f0_2.b(icon, null, null, InspectionTheme.primaryColor, composer, 3120, 4);
						composer.p(false);
					}
					// Duration in whole seconds, rounded up
					Number duration = messageEntity.duration;
					String label;
					// Duration is treated as milliseconds and rounded up: 1500 becomes 2, 1000
					// becomes 1, 1 becomes 1 and 0 stays 0. The concatenation is never null, so
					// the fallback label appears only when duration is null.
					if (duration == null || (label = ((duration.longValue() + 999) / 1000) + "″") == null) {
						label = "语音";
					}
					R.D2_2.b(label, null, InspectionTheme.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
					composer.p(true);
					composer.p(false);
					break;
				}
				case "image":
				case "video":
					composer.W(302015938);
					CaptureScreens.showMediaPreview(messageEntity, this.fallbackContent, composer, 0);
					composer.p(false);
					break;
				default:
					composer.W(302044339);
					// A non-null markdown field selects this path even when format is not
					// "markdown". When markdown is missing, text is used instead, and a null text
					// becomes an empty string.
					if (B2.k_2.a(messageEntity.format, "markdown") || markdown != null) {
						composer.W(302046589);
						if (markdown == null) {
							markdown = text == null ? "" : text;
						}
						V.K_2.c(0, 2, composer, null, markdown);
						composer.p(false);
					} else {
						composer.W(302049702);
						String plainText = text == null ? "" : text;
						R.D2_2.b(plainText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((R.I2_2) composer.k(R.J2_2.a)).j, composer, 0, 0, 65534);
						composer.p(false);
					}
					composer.p(false);
					break;
			}
			composer.p(true);
		} else {
			composer.R();
		}
		return m2.m_2.a;
	}
}
