/*
 * Collects several unrelated one-argument callbacks in one Function1, where invoke casts receiver,
 * argument and input to the types that the kind case expects. Kinds 0 to 2 are Room write blocks.
 * MessageDao and OutboxDao pass them to DBUtil.performSuspending, which supplies a
 * SQLiteConnection as input. Kinds 3 and 5 draw on a DrawScope or build a cached draw. Kinds 4, 7
 * and 8 forward a value to state or callbacks. Kind 6 and the default register a lifecycle
 * observer or network callback and return a DisposableHandle that carries what was registered.
 */
package app.capture.db;

import geometry.Sizes;
import geometry.Rects;

import android.net.ConnectivityManager;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import graphics.SweepGradientBrush;

import app.capture.CaptureViewModel;
import drawscope.DrawScopes;
import app.capture.DrawCallback;
import app.capture.InspectionTheme;
import app.capture.NetworkStatusCallback;

// Several small callbacks in one class; kind selects which one runs.
public final class DbWorkBlock implements Function1 {
	/**
	 * The shown DAOs use 0 from insertMessage, 1 from upsertMessageCursor and 2 from insertOutbox.
	 * Any value outside 0 to 8, negative ones included, runs the network-callback default case.
	 */
	public final int kind;
	/**
	 * Receiver and argument have no fixed type; each case casts them, so a mismatched pairing with
	 * kind fails with ClassCastException at the cast.
	 */
	public final Object receiver;
	public final Object argument;

	public DbWorkBlock(int kind, Object receiver, Object argument) {
		this.kind = kind;
		this.receiver = receiver;
		this.argument = argument;
	}

	@Override
	public final Object invoke(Object input) {
		switch (kind) {
			case 0: {
				MessageDao dao = (MessageDao) receiver;
				MessageEntity message = (MessageEntity) argument;
				SQLiteConnection connection = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter(connection, "_connection");
				// Uses the adapter that MessageDao builds with MultiInsertAdapter(2), so the row
				// binding lives in that adapter and not here.
				dao.messageAdapter.insert(connection, message);
				return Unit.INSTANCE;
			}
			case 1: {
				MessageDao dao = (MessageDao) receiver;
				MessageCursorEntity record = (MessageCursorEntity) argument;
				SQLiteConnection connection = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter(connection, "_connection");
				// Uses the DAO's MultiInsertAdapter(1) instance, which MessageDao keeps separate
				// from the message adapter.
				dao.cursorAdapter.insert(connection, record);
				return Unit.INSTANCE;
			}
			case 2: {
				// Inserts the row and returns its row id, or -1 when nothing was inserted.
				OutboxDao dao = (OutboxDao) receiver;
				OutboxEntity outbox = (OutboxEntity) argument;
				SQLiteConnection connection = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter(connection, "_connection");
				MultiInsertAdapter adapter = dao.adapter;
				// nullif(?, 0) stores a bound id of 0 as NULL. The OutboxEntity constructor for
				// new pending rows always sets outboxId to 0.
				SQLiteStatement statement = connection.prepare("INSERT OR ABORT INTO `outbox` (`id`,`captureId`,`kind`,`payload`,`state`,`createdAt`,`sentAt`,`error`,`ownerUserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)");
				try {
					adapter.bind(statement, outbox);
					statement.step();
				} catch (Throwable e) {
					try {
						throw e;
					} finally {
						AutoCloseableKt.closeFinally(statement, e);
					}
				}
				// Runs only on the success path; the statement must be closed before the row-id
				// query prepares a second statement.
				AutoCloseableKt.closeFinally(statement, null);
				long rowId;
				// When the insert changed no rows, -1 is returned and last_insert_rowid is not
				// queried.
				if (SQLiteConnectionUtil.getTotalChangedRows(connection) == 0) {
					rowId = -1L;
				} else {
					// last_insert_rowid is tracked per connection, so it has to run on this same
					// connection right after the insert.
					SQLiteStatement idStatement = connection.prepare("SELECT last_insert_rowid()");
					try {
						idStatement.step();
						rowId = idStatement.getLong(0);
					} catch (Throwable e) {
						try {
							throw e;
						} finally {
							AutoCloseableKt.closeFinally(idStatement, e);
						}
					}
					AutoCloseableKt.closeFinally(idStatement, null);
				}
				// The long is boxed into the Object result, and OutboxDao.insertOutbox returns it
				// to its caller unchanged.
				return rowId;
			}
			case 3: {
				// Eleven vertically centred bars whose heights follow a moving sine wave.
				MutableFloatState animation = (MutableFloatState) receiver;
				State state = (State) argument;
				DrawScope scope = (DrawScope) input;
				Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
				// The high 32 bits of the packed size hold the width, split into 11 equal slots.
				// For example, a width of 220 gives step 20, so bar centres fall at 10, 30, … 210.
				float step = Float.intBitsToFloat((int) (DrawScopes.getSize(scope) >> 32)) / 11;
				for (int i = 0; i < 11; i++) {
					float phase = animation.getFloatValue();
					float index = i;
					// Maps sin into 0 to 1. Neighbouring bars differ in phase by 0.8 radians, and
					// the animated phase shifts the whole wave.
					float wave = (float) Math.sin(0.8F * index + phase) * 0.5F + 0.5F;
					float height = Float.intBitsToFloat((int) (DrawScopes.getSize(scope) & 0xffffffffL));
					// The height fraction is (wave × 0.58 + 0.3) × level + 0.12. At level 1 it
					// ranges from 0.42 to 1.0 of the canvas height, and at level 0 every bar is
					// 0.12 of the height.
					float barHeight = ((wave * 0.58F + 0.3F) * ((Number) state.getValue()).floatValue() + 0.12F) * height;
					float x = (index + 0.5F) * step;
					long color = InspectionTheme.primaryColor;
					// The start y is (height − barHeight) / 2 and the end y at 168 is (height +
					// barHeight) / 2, which centres the bar. For example, height 100 and barHeight
					// 42 give y from 29 to 71.
					float remaining = Float.intBitsToFloat((int) (DrawScopes.getSize(scope) & 0xffffffffL)) - barHeight;
					float divisor = 2;
					// Offsets are packed as x in the high 32 bits and y in the low 32 bits.
					long start = (long) Float.floatToRawIntBits(x) << 32
							| Float.floatToRawIntBits(remaining / divisor) & 0xffffffffL;
					float bottom = (Float.intBitsToFloat((int) (DrawScopes.getSize(scope) & 0xffffffffL)) + barHeight) / divisor;
					long xBits = Float.floatToRawIntBits(x);
					// The stroke width is 3 converted to pixels through the scope's density.
					DrawScopes.drawLine(scope, color, start, Float.floatToRawIntBits(bottom) & 0xffffffffL | xBits << 32, DrawScopes.toPx(scope, 3));
				}
				return Unit.INSTANCE;
			}
			case 4: {
				State state = (MutableState) receiver;
				MutableState mutable = (MutableState) argument;
				Boolean value = (Boolean) input;
				// getClass() makes a null input fail with NullPointerException before either state
				// is touched.
				value.getClass();
				// The new value is stored first, and then the callback currently held in the
				// receiver state is called with the same value.
				mutable.setValue(value);
				((Function1) state.getValue()).invoke(value);
				return Unit.INSTANCE;
			}
			case 5: {
				// Path made of an outer and an inset rounded rectangle, drawn with a gradient.
				List list = (List) receiver;
				State state = (State) argument;
				CacheDrawScope cache = (CacheDrawScope) input;
				Intrinsics.checkNotNullParameter(cache, "$this$drawWithCache");
				// Both values scale with cache.getDensity(). The inner radius is radius minus inset so the
				// two outlines stay parallel. For example, a factor of 2 gives inset 3, radius 24
				// and inner radius 21.
				float inset = cache.getDensity() * (float) 1.5;
				float radius = cache.getDensity() * 12;
				Path path = AndroidPath_androidKt.Path();
				DrawScopes.setFillType(path, 1);
				Rect rect = Rects.rect(0L, DrawScopes.getSize(cache));
				// Both halves of the packed corner radius hold the same value, so the corners are
				// circular; it is unpacked again at once for RoundRect.
				long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
				float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
				float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
				path.addRoundRect(RoundRectKt.RoundRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), radiusX, radiusY), Path.Direction.CounterClockwise);
				// The inner rectangle runs from (inset, inset) to (width − inset, height − inset),
				// a uniform band of width inset inside the outer one.
				float innerRight = Float.intBitsToFloat((int) (DrawScopes.getSize(cache) >> 32)) - inset;
				float innerBottom = Float.intBitsToFloat((int) (DrawScopes.getSize(cache) & 0xffffffffL)) - inset;
				float innerRadius = radius - inset;
				long innerCornerRadius = (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL;
				path.addRoundRect(
						RoundRectKt.RoundRect(inset, inset, innerRight, innerBottom, Float.intBitsToFloat((int) (innerCornerRadius >> 32)),
						Float.intBitsToFloat((int) (innerCornerRadius & 0xffffffffL))), Path.Direction.CounterClockwise);
				long center = Sizes.center(DrawScopes.getSize(cache));
				SweepGradientBrush gradient = new SweepGradientBrush(center, list);
				// The canvas diagonal is passed to DrawCallback. For example, a 300 × 400 canvas
				// gives 500.
				float diagonal = (float) Math.hypot(Float.intBitsToFloat((int) (DrawScopes.getSize(cache) >> 32)),
						Float.intBitsToFloat((int) (DrawScopes.getSize(cache) & 0xffffffffL)));
				DrawCallback callback = new DrawCallback(path, state, gradient, diagonal);
				// The path, brush and diagonal are built in the cache block, so they are reused by
				// each draw until the cache is rebuilt.
				return cache.onDrawBehind(callback);
			}
			case 6: {
				LifecycleOwner owner = (LifecycleOwner) receiver;
				CaptureViewModel viewModel = (CaptureViewModel) argument;
				Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
				app.capture.ResumeRefreshObserver observer = new app.capture.ResumeRefreshObserver(1, viewModel);
				// The observer is added to the owner's lifecycle. The returned handle keeps the
				// owner and observer so the effect's disposal can reach them.
				owner.getLifecycle().addObserver(observer);
				return new app.capture.DisposableHandle(8, owner, observer);
			}
			case 7: {
				CaptureViewModel viewModel = (CaptureViewModel) receiver;
				CaptureEntity capture = (CaptureEntity) argument;
				String text = (String) input;
				Intrinsics.checkNotNullParameter(text, "it");
				String captureId;
				// With no capture there is no id, and the text is ignored.
				if (capture != null) {
					captureId = capture.id;
				} else {
					captureId = null;
				}
				if (captureId != null) {
					viewModel.inputFor(captureId, "page").set(text);
				}
				return Unit.INSTANCE;
			}
			case 8: {
				Function1 callback = (Function1) receiver;
				CaptureEntity capture = (CaptureEntity) argument;
				// capture.id is read only when the input is true, so a null capture works with
				// false and fails with true.
				callback.invoke(((Boolean) input).booleanValue() ? capture.id : null);
				return Unit.INSTANCE;
			}
			default: {
				ConnectivityManager manager = (ConnectivityManager) receiver;
				MutableState statusState = (MutableState) argument;
				Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
				NetworkStatusCallback callback = new NetworkStatusCallback(manager, statusState);
				// The callback is registered at once. The kind-9 handle keeps the manager and
				// callback for disposal.
				manager.registerDefaultNetworkCallback(callback);
				return new app.capture.DisposableHandle(9, manager, callback);
			}
		}
	}
}
