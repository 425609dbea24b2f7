/*
 * Room DAO for the messages table and the message cursor rows. Each method wraps a query block
 * (KeyedQuery, CaptureBlock, TextQueryAction or DbWorkBlock) and hands it to
 * DBUtil.performSuspending, returning that result or its suspension marker. Inserts go through the
 * two MultiInsertAdapter fields, which DbWorkBlock cases 0 and 1 read. observeByCapture builds a
 * Flow with the same KeyedQuery kind 8 as messages().
 */
package app.capture.db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import app.query.QueryDispatcher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class MessageDao implements com.dornetec.test.data.db.MessageDao {
	public final RoomDatabase database;
	public final MultiInsertAdapter cursorAdapter;
	public final MultiInsertAdapter messageAdapter;

	public MessageDao(RoomDatabase database) {
		this.database = database;
		// DbWorkBlock case 1 reads this field to insert cursor rows, and case 0 reads
		// messageAdapter; both are built once per DAO.
		this.cursorAdapter = new MultiInsertAdapter(1);
		this.messageAdapter = new MultiInsertAdapter(2);
	}

	public final Object findMessagesByIds(String captureId, ArrayList ids, Continuation continuation) {
		// One placeholder per id in the IN clause.
		StringBuilder builder = new StringBuilder("SELECT * FROM messages WHERE captureId = ? AND id IN (");
		// One placeholder is added per id. For example, three ids give "IN (?,?,?)". An empty list
		// gives "IN ()", which SQLite accepts and which matches no rows.
		int size = ids.size();
		for (int i = 0; i < size; i++) {
			builder.append("?");
			if (i < size - 1) {
				builder.append(",");
			}
		}
		String sql = builder.append(") ORDER BY capturedAt, seq, id").toString();
		Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
		// Reads in this class pass true, false to performSuspending, and writes pass false, true.
		return DBUtil.performSuspending(database, true, false, new CaptureBlock(sql, captureId, ids, 0), continuation);
	}

	public final Object deleteMessages(String captureId, Continuation continuation) {
		Object result = DBUtil.performSuspending(database, false, true, new KeyedQuery(captureId, 13), continuation);
		// A suspended call returns the marker so the coroutine machinery can resume later;
		// otherwise the block's result is replaced with Unit.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object insertMessage(MessageEntity message, Continuation continuation) {
		Object result = DBUtil.performSuspending(database, false, true, new DbWorkBlock(0, this, message), continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object loadMessages(String captureId, Continuation continuation) {
		return DBUtil.performSuspending(database, true, false, new KeyedQuery(captureId, 12), continuation);
	}

	// The methods below serve the names that callers use (com.dornetec.test.data.db.MessageDao).

	public final Object findMessage(String id, Continuation continuation) {
		return DBUtil.performSuspending(database, true, false, new KeyedQuery(id, 7), continuation);
	}

	public final Object getMaxSeq(String captureId, Continuation continuation) {
		return DBUtil.performSuspending(database, true, false, new KeyedQuery(captureId, 10), continuation);
	}

	public final Object getCursorSeq(String captureId, Continuation continuation) {
		return DBUtil.performSuspending(database, true, false, new KeyedQuery(captureId, 6), continuation);
	}

	/**
	 * Despite the name, this goes through the cursor adapter's insert; the conflict handling lives
	 * in that adapter.
	 */
	public final Object upsertMessageCursor(MessageCursorEntity cursor, Continuation continuation) {
		Object result = DBUtil.performSuspending(database, false, true, new DbWorkBlock(1, this, cursor), continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object messages(String captureId, Continuation continuation) {
		return DBUtil.performSuspending(database, true, false, new KeyedQuery(captureId, 8), continuation);
	}

	public final Flow observeByCapture(String captureId) {
		Intrinsics.checkNotNullParameter(captureId, "captureId");
		// The Flow re-runs KeyedQuery kind 8 whenever the messages table changes, and it does not
		// open a transaction.
		return FlowUtil.createFlow(database, false, new String[]{"messages"}, new KeyedQuery(captureId, 8));
	}

	public final Object allForDraft(String captureId, Continuation continuation) {
		return DBUtil.performSuspending(database, true, false, new KeyedQuery(captureId, 11), continuation);
	}

	public final Object countReferences(String text, String captureId, Continuation continuation) {
		// Any kind but 0 selects the count of the same text in other captures.
		return DBUtil.performSuspending(database, true, false, new TextQueryAction(1, text, captureId), continuation);
	}

	public final Object deleteForDraft(String captureId, Continuation continuation) {
		// Deleting a draft's messages is the same write as deleteMessages for that capture id.
		return deleteMessages(captureId, continuation);
	}
}
