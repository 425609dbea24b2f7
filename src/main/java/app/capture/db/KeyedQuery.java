/*
 * Maps a queryKind to one SQL statement over the captures, messages, outbox, message_cursors and
 * sessions tables and returns that statement's result as an Object. invoke either hands the
 * connection to a private loader (kinds 11, 12, 16, 17) or runs an inline arm. List kinds return
 * an ArrayList that is empty rather than null when nothing matches. Single-row kinds return the
 * mapped entity or null. Kinds 6, 9 and 10 return a boxed number or null. The deletes and the
 * outbox update return Unit.INSTANCE. Besides its two final fields the instance holds no state, so
 * one instance can be invoked again on another connection.
 */
package app.capture.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * Each instance runs one query. queryKind selects the statement in invoke, and key is bound as
 * that statement's only parameter. Every call prepares, runs and closes its own statement on the
 * connection it is given.
 */
public final class KeyedQuery implements Function1 {
  /**
   * Read only by the switch in invoke. A value with no arm of its own, negative values included,
   * takes the default arm and runs the session lookup. A kind that matches no arm therefore
   * returns a SessionRecord or null rather than failing.
   */
  public final int queryKind;
  /**
   * Passed to bindText as parameter 1 in every arm and helper, with no check or change beforehand.
   * A key that matches no row gives an empty list, null, 0 or an unchanged table, depending on the
   * kind. It never raises an error of its own.
   */
  public final String key;

  /**
   * The meaning of key depends on queryKind: a session id for kinds 1, 2, 4, 17 and the default, a
   * message id for 7, an owner user id for 14, and a capture id for every other kind. Arguments
   * are key first, then kind, the reverse of the field order.
   */
  public KeyedQuery(String key, int queryKind) {
    // Fixed at construction, so each instance always runs the same statement.
    this.queryKind = queryKind;
    this.key = key;
  }

  /**
   * Loads every message of the capture whose id is key, in whatever order the database returns
   * them. Used by kind 11.
   */
  private final Object loadMessagesForCapture(Object connection) throws Exception {
    // The connection arrives as Object because the class implements the raw Function1. A value of
    // any other type fails this cast with ClassCastException before a statement exists, so there
    // is nothing to close. Every helper and every inline arm repeats the same cast.
    SQLiteConnection _connection = (SQLiteConnection) connection;

    // No ORDER BY here. Callers that need message order use kind 8 or kind 12.
    SQLiteStatement stmt = _connection.prepare("SELECT * FROM messages WHERE captureId = ?");

    // Declared before try so the value is still in scope after finally has closed the statement.
    // It is assigned only once every row has been read. A failure while reading leaves it unset,
    // and the exception leaves the method instead.
    ArrayList<MessageEntity> result;
    // The try starts only after prepare has returned. A failing prepare throws straight out of the
    // method, and finally never tries to close a statement that was not created. The same shape is
    // used in every helper and arm.
    try {
      stmt.bindText(1, key);
      // Column positions are looked up by name once, before stepping, so the mapping does not
      // depend on the column order that SELECT * produces.
      int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
      int _columnIndexOfCaptureId = SQLiteStatementUtil.getColumnIndex(stmt, "captureId");
      int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndex(stmt, "seq");
      int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndex(stmt, "role");
      int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(stmt, "type");
      int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndex(stmt, "capturedAt");
      int _columnIndexOfReceivedAt = SQLiteStatementUtil.getColumnIndex(stmt, "receivedAt");
      int _columnIndexOfText = SQLiteStatementUtil.getColumnIndex(stmt, "text");
      int _columnIndexOfContentFormat = SQLiteStatementUtil.getColumnIndex(stmt, "contentFormat");
      int _columnIndexOfContentMarkdown = SQLiteStatementUtil.getColumnIndex(stmt, "contentMarkdown");
      int _columnIndexOfPendingReceipt = SQLiteStatementUtil.getColumnIndex(stmt, "pendingReceipt");
      int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndex(stmt, "mediaId");
      int _columnIndexOfDurationMs = SQLiteStatementUtil.getColumnIndex(stmt, "durationMs");
      int _columnIndexOfMediaSource = SQLiteStatementUtil.getColumnIndex(stmt, "mediaSource");
      // A new list on every call, so lists returned by separate invocations never share storage.
      ArrayList<MessageEntity> _result = new ArrayList<>();
      // Each step moves to the next matching row. With no matches the result is an empty list,
      // never null.
      while (stmt.step()) {
        Long _tmpCapturedAt;
        Long _tmpReceivedAt;
        Long _tmpDurationMs;
        // These columns are read without an isNull check, so the mapping relies on them being
        // non-null in every row.
        String _tmpId = stmt.getText(_columnIndexOfId);
        String _tmpCaptureId = stmt.getText(_columnIndexOfCaptureId);
        long _tmpSeq = stmt.getLong(_columnIndexOfSeq);
        String _tmpRole = stmt.getText(_columnIndexOfRole);
        String _tmpType = stmt.getText(_columnIndexOfType);
        // Nullable columns are checked with isNull first because getLong returns a primitive that
        // cannot carry NULL. The boxed Long keeps the absence as null.
        if (stmt.isNull(_columnIndexOfCapturedAt)) {
          _tmpCapturedAt = null;
        } else {
          _tmpCapturedAt = stmt.getLong(_columnIndexOfCapturedAt);
        }
        if (stmt.isNull(_columnIndexOfReceivedAt)) {
          _tmpReceivedAt = null;
        } else {
          _tmpReceivedAt = stmt.getLong(_columnIndexOfReceivedAt);
        }

        String _tmpText;
        if (stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = stmt.getText(_columnIndexOfText);
        }

        String _tmpContentFormat;
        if (stmt.isNull(_columnIndexOfContentFormat)) {
          _tmpContentFormat = null;
        } else {
          _tmpContentFormat = stmt.getText(_columnIndexOfContentFormat);
        }

        String _tmpContentMarkdown;
        if (stmt.isNull(_columnIndexOfContentMarkdown)) {
          _tmpContentMarkdown = null;
        } else {
          _tmpContentMarkdown = stmt.getText(_columnIndexOfContentMarkdown);
        }

        boolean _tmpPendingReceipt;
        // The column is narrowed to int before the test, so only its low 32 bits decide. Any
        // nonzero result reads as true.
        if ((int) stmt.getLong(_columnIndexOfPendingReceipt) != 0) {
          _tmpPendingReceipt = true;
        } else {
          _tmpPendingReceipt = false;
        }

        String _tmpMediaId;
        if (stmt.isNull(_columnIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = stmt.getText(_columnIndexOfMediaId);
        }

        if (stmt.isNull(_columnIndexOfDurationMs)) {
          _tmpDurationMs = null;
        } else {
          _tmpDurationMs = stmt.getLong(_columnIndexOfDurationMs);
        }

        // mediaSource is read with getText and no isNull test, like id, role and type, whereas
        // mediaId just above is null-checked. This mapping therefore treats the two media columns
        // differently.
        String _tmpMediaSource = stmt.getText(_columnIndexOfMediaSource);
        // Arguments follow the MessageEntity constructor order: id, captureId, seq, role, type,
        // capturedAt, receivedAt, text, contentFormat, contentMarkdown, pendingReceipt, mediaId,
        // durationMs, mediaSource. capturedAt and receivedAt are adjacent Longs, and text,
        // contentFormat and contentMarkdown are adjacent Strings, so swapping two of them would
        // still compile. loadPendingMessages, kind 7 and kind 8 build the entity the same way, and
        // a new messages column has to be added in all four places.
        _result.add(new MessageEntity(
            _tmpId, _tmpCaptureId, _tmpSeq, _tmpRole, _tmpType, _tmpCapturedAt, _tmpReceivedAt, _tmpText,
            _tmpContentFormat, _tmpContentMarkdown, _tmpPendingReceipt, _tmpMediaId, _tmpDurationMs, _tmpMediaSource));
      }

      result = _result;

    } finally {
      // Closing in finally releases the statement even when binding or reading a column throws.
      stmt.close();
    }

    // Returned as Object to fit invoke. Kind 11 hands it back unchanged, so its caller receives an
    // ArrayList of MessageEntity.
    return result;
  }

  /**
   * Loads the messages of capture key that are still waiting for a receipt. Used by kind 12.
   */
  private final Object loadPendingMessages(Object connection) throws Exception {
    SQLiteConnection _connection = (SQLiteConnection) connection;

    // Only rows whose pendingReceipt equals 1 are selected. They are sorted by capturedAt, then
    // seq, then id, and SQLite puts NULL capturedAt values first in ascending order. Example:
    // (capturedAt 40, seq 2), (capturedAt 40, seq 1) and (capturedAt 30, seq 9) come out as 30/9,
    // 40/1, 40/2. A row whose pendingReceipt holds another nonzero value, such as 2, is not
    // selected here, although the mapping below would read it as true.
    SQLiteStatement stmt = _connection.prepare(
        "SELECT * FROM messages WHERE captureId = ? AND pendingReceipt = 1 ORDER BY capturedAt, seq, id");

    ArrayList<MessageEntity> result;
    try {
      stmt.bindText(1, key);
      int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
      int _columnIndexOfCaptureId = SQLiteStatementUtil.getColumnIndex(stmt, "captureId");
      int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndex(stmt, "seq");
      int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndex(stmt, "role");
      int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(stmt, "type");
      int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndex(stmt, "capturedAt");
      int _columnIndexOfReceivedAt = SQLiteStatementUtil.getColumnIndex(stmt, "receivedAt");
      int _columnIndexOfText = SQLiteStatementUtil.getColumnIndex(stmt, "text");
      int _columnIndexOfContentFormat = SQLiteStatementUtil.getColumnIndex(stmt, "contentFormat");
      int _columnIndexOfContentMarkdown = SQLiteStatementUtil.getColumnIndex(stmt, "contentMarkdown");
      int _columnIndexOfPendingReceipt = SQLiteStatementUtil.getColumnIndex(stmt, "pendingReceipt");
      int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndex(stmt, "mediaId");
      int _columnIndexOfDurationMs = SQLiteStatementUtil.getColumnIndex(stmt, "durationMs");
      int _columnIndexOfMediaSource = SQLiteStatementUtil.getColumnIndex(stmt, "mediaSource");
      ArrayList<MessageEntity> _result = new ArrayList<>();
      while (stmt.step()) {
        Long _tmpCapturedAt;
        Long _tmpReceivedAt;
        Long _tmpDurationMs;
        String _tmpId = stmt.getText(_columnIndexOfId);
        String _tmpCaptureId = stmt.getText(_columnIndexOfCaptureId);
        long _tmpSeq = stmt.getLong(_columnIndexOfSeq);
        String _tmpRole = stmt.getText(_columnIndexOfRole);
        String _tmpType = stmt.getText(_columnIndexOfType);
        if (stmt.isNull(_columnIndexOfCapturedAt)) {
          _tmpCapturedAt = null;
        } else {
          _tmpCapturedAt = stmt.getLong(_columnIndexOfCapturedAt);
        }
        if (stmt.isNull(_columnIndexOfReceivedAt)) {
          _tmpReceivedAt = null;
        } else {
          _tmpReceivedAt = stmt.getLong(_columnIndexOfReceivedAt);
        }

        String _tmpText;
        if (stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = stmt.getText(_columnIndexOfText);
        }

        String _tmpContentFormat;
        if (stmt.isNull(_columnIndexOfContentFormat)) {
          _tmpContentFormat = null;
        } else {
          _tmpContentFormat = stmt.getText(_columnIndexOfContentFormat);
        }

        String _tmpContentMarkdown;
        if (stmt.isNull(_columnIndexOfContentMarkdown)) {
          _tmpContentMarkdown = null;
        } else {
          _tmpContentMarkdown = stmt.getText(_columnIndexOfContentMarkdown);
        }

        boolean _tmpPendingReceipt;
        // The WHERE clause admits only pendingReceipt = 1, so this test is true for every row of
        // this query. Each entity here comes back with pendingReceipt true.
        if ((int) stmt.getLong(_columnIndexOfPendingReceipt) != 0) {
          _tmpPendingReceipt = true;
        } else {
          _tmpPendingReceipt = false;
        }

        String _tmpMediaId;
        if (stmt.isNull(_columnIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = stmt.getText(_columnIndexOfMediaId);
        }

        if (stmt.isNull(_columnIndexOfDurationMs)) {
          _tmpDurationMs = null;
        } else {
          _tmpDurationMs = stmt.getLong(_columnIndexOfDurationMs);
        }

        String _tmpMediaSource = stmt.getText(_columnIndexOfMediaSource);
        _result.add(new MessageEntity(
            _tmpId, _tmpCaptureId, _tmpSeq, _tmpRole, _tmpType, _tmpCapturedAt, _tmpReceivedAt, _tmpText,
            _tmpContentFormat, _tmpContentMarkdown, _tmpPendingReceipt, _tmpMediaId, _tmpDurationMs, _tmpMediaSource));
      }

      result = _result;

    } finally {
      stmt.close();
    }

    return result;
  }

  /**
   * Loads the outbox rows of capture key. Used by kind 16.
   */
  private final Object loadOutbox(Object connection) throws Exception {
    SQLiteConnection _connection = (SQLiteConnection) connection;

    // Highest id first.
    SQLiteStatement stmt = _connection.prepare(
        "SELECT * FROM outbox WHERE captureId = ? ORDER BY id DESC");

    ArrayList<OutboxEntity> result;
    try {
      stmt.bindText(1, key);
      int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
      int _columnIndexOfCaptureId = SQLiteStatementUtil.getColumnIndex(stmt, "captureId");
      // This column is the outbox row's own text field named kind. It has no relation to the
      // queryKind field of this class.
      int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndex(stmt, "kind");
      int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndex(stmt, "payload");
      int _columnIndexOfState = SQLiteStatementUtil.getColumnIndex(stmt, "state");
      int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "createdAt");
      int _columnIndexOfSentAt = SQLiteStatementUtil.getColumnIndex(stmt, "sentAt");
      int _columnIndexOfError = SQLiteStatementUtil.getColumnIndex(stmt, "error");
      int _columnIndexOfOwnerUserId = SQLiteStatementUtil.getColumnIndex(stmt, "ownerUserId");
      ArrayList<OutboxEntity> _result = new ArrayList<>();
      // One OutboxEntity is added per matching row, in descending id order. Example: rows with ids
      // 7, 3 and 12 come back as 12, 7, 3. A capture with no outbox rows gives an empty list.
      while (stmt.step()) {
        Long _tmpSentAt;
        // Outbox ids are longs, unlike the text ids of captures, messages and sessions.
        long _tmpId = stmt.getLong(_columnIndexOfId);
        String _tmpCaptureId = stmt.getText(_columnIndexOfCaptureId);
        // kind, payload and state are read with getText and no isNull test, as are captureId and
        // createdAt, so the mapping treats them as always present. Only sentAt, error and
        // ownerUserId may come back as null.
        String _tmpKind = stmt.getText(_columnIndexOfKind);
        String _tmpPayload = stmt.getText(_columnIndexOfPayload);
        String _tmpState = stmt.getText(_columnIndexOfState);
        long _tmpCreatedAt = stmt.getLong(_columnIndexOfCreatedAt);
        if (stmt.isNull(_columnIndexOfSentAt)) {
          _tmpSentAt = null;
        } else {
          _tmpSentAt = stmt.getLong(_columnIndexOfSentAt);
        }

        String _tmpError;
        if (stmt.isNull(_columnIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = stmt.getText(_columnIndexOfError);
        }

        String _tmpOwnerUserId;
        if (stmt.isNull(_columnIndexOfOwnerUserId)) {
          _tmpOwnerUserId = null;
        } else {
          _tmpOwnerUserId = stmt.getText(_columnIndexOfOwnerUserId);
        }

        // Arguments follow the OutboxEntity constructor order: id, captureId, kind, payload,
        // state, createdAt, sentAt, error, ownerUserId. kind, payload and state are adjacent
        // Strings, so swapping two of them would compile. ownerUserId is the column that kind 14
        // matches when it moves auth_blocked rows back to pending.
        _result.add(new OutboxEntity(
            _tmpId, _tmpCaptureId, _tmpKind, _tmpPayload, _tmpState, _tmpCreatedAt, _tmpSentAt, _tmpError,
            _tmpOwnerUserId));
      }

      result = _result;

    } finally {
      stmt.close();
    }

    return result;
  }

  /**
   * Loads the session whose id is key, or null if there is none. Used by kind 17.
   */
  private final Object loadSession(Object connection) throws Exception {
    SQLiteConnection _connection = (SQLiteConnection) connection;

    SQLiteStatement stmt = _connection.prepare("SELECT * FROM sessions WHERE id = ?");

    // Typed Object because it ends up either null or unused. A found row is returned from inside
    // try, so this local is read only when no row matched.
    Object _result;
    try {
      stmt.bindText(1, key);
      int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
      int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndex(stmt, "startedAt");
      int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndex(stmt, "vin");
      int _columnIndexOfProject = SQLiteStatementUtil.getColumnIndex(stmt, "project");
      int _columnIndexOfEnvironment = SQLiteStatementUtil.getColumnIndex(stmt, "environment");
      int _columnIndexOfClosedAt = SQLiteStatementUtil.getColumnIndex(stmt, "closedAt");
      int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(stmt, "title");
      int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndex(stmt, "model");
      int _columnIndexOfTestGoal = SQLiteStatementUtil.getColumnIndex(stmt, "testGoal");
      int _columnIndexOfClarification = SQLiteStatementUtil.getColumnIndex(stmt, "clarification");
      int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndex(stmt, "deletedAt");
      int _columnIndexOfBackgroundRevision = SQLiteStatementUtil.getColumnIndex(stmt, "backgroundRevision");
      // Only the first matching row is read. When there is none, the method returns null.
      if (stmt.step()) {
        String _tmpId;
        long _tmpStartedAt;
        String _tmpVin;
        String _tmpProject;
        String _tmpEnvironment;
        Long _tmpClosedAt;
        String _tmpTitle;
        String _tmpModel;
        String _tmpTestGoal;
        String _tmpClarification;
        Long _tmpDeletedAt;
        long _tmpBackgroundRevision;
        // id and startedAt are read without isNull, as is backgroundRevision at the end, so the
        // mapping treats these three columns as always present. The other nine columns may come
        // back as null.
        _tmpId = stmt.getText(_columnIndexOfId);
        _tmpStartedAt = stmt.getLong(_columnIndexOfStartedAt);
        if (stmt.isNull(_columnIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = stmt.getText(_columnIndexOfVin);
        }
        if (stmt.isNull(_columnIndexOfProject)) {
          _tmpProject = null;
        } else {
          _tmpProject = stmt.getText(_columnIndexOfProject);
        }
        if (stmt.isNull(_columnIndexOfEnvironment)) {
          _tmpEnvironment = null;
        } else {
          _tmpEnvironment = stmt.getText(_columnIndexOfEnvironment);
        }
        if (stmt.isNull(_columnIndexOfClosedAt)) {
          _tmpClosedAt = null;
        } else {
          _tmpClosedAt = stmt.getLong(_columnIndexOfClosedAt);
        }
        if (stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = stmt.getText(_columnIndexOfTitle);
        }
        if (stmt.isNull(_columnIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = stmt.getText(_columnIndexOfModel);
        }
        if (stmt.isNull(_columnIndexOfTestGoal)) {
          _tmpTestGoal = null;
        } else {
          _tmpTestGoal = stmt.getText(_columnIndexOfTestGoal);
        }
        if (stmt.isNull(_columnIndexOfClarification)) {
          _tmpClarification = null;
        } else {
          _tmpClarification = stmt.getText(_columnIndexOfClarification);
        }
        if (stmt.isNull(_columnIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = stmt.getLong(_columnIndexOfDeletedAt);
        }
        _tmpBackgroundRevision = stmt.getLong(_columnIndexOfBackgroundRevision);
        // Returning from inside try still runs the finally block, so the statement is closed on
        // this path too.
        return new SessionRecord(_tmpId, _tmpStartedAt, _tmpVin, _tmpProject, _tmpEnvironment,
            _tmpClosedAt, _tmpTitle, _tmpModel, _tmpTestGoal, _tmpClarification, _tmpDeletedAt,
            _tmpBackgroundRevision);
      } else {
        // Reached only when step found no session with this id. The null leaves the method after
        // finally has closed the statement.
        _result = null;
      }


    } finally {
      stmt.close();
    }

    return _result;
  }

  /**
   * Every arm either returns from inside its own try, so finally closes the statement first, or
   * stores its value in a local and returns it after finally. The switch has a default arm that
   * returns, so no queryKind can leave the switch without a return or a throw.
   */
  @Override
  public final Object invoke(Object connection) {
    // The try covers the whole switch. A failure in a cast, prepare, bindText or a column read, in
    // any arm or any helper, reaches the single catch below.
    try {
      // Arrow-form cases do not fall through, so each kind runs only its own block.
      switch (queryKind) {
        // Lists the bug captures of session key whose status is 'editing', most recently updated
        // first. Unlike kind 1, ties on updatedAt are not broken by id. Two captures with the same
        // updatedAt may therefore come back in either order, and that order may differ between
        // calls.
        case 2 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          SQLiteStatement stmt = _connection.prepare(
              "SELECT * FROM captures WHERE sessionId = ? AND purpose = 'bug' AND status = 'editing' ORDER BY updatedAt DESC");

          try {
            stmt.bindText(1, this.key);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndex(stmt, "sessionId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(stmt, "title");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(stmt, "status");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "createdAt");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
            int _columnIndexOfConfirmedVersion = SQLiteStatementUtil.getColumnIndex(stmt, "confirmedVersion");
            int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndex(stmt, "draftText");
            int _columnIndexOfPurpose = SQLiteStatementUtil.getColumnIndex(stmt, "purpose");
            ArrayList<CaptureEntity> _result = new ArrayList<>();
            // A session with no editing bug captures gives an empty list.
            while (stmt.step()) {
              String _tmpTitle;
              String _tmpId = stmt.getText(_columnIndexOfId);
              String _tmpSessionId = stmt.getText(_columnIndexOfSessionId);
              if (stmt.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = stmt.getText(_columnIndexOfTitle);
              }
              // status is read without isNull. The WHERE clause admits only rows whose status is
              // 'editing', so every row here has that value.
              String _tmpStatus = stmt.getText(_columnIndexOfStatus);
              long _tmpCreatedAt = stmt.getLong(_columnIndexOfCreatedAt);
              long _tmpUpdatedAt = stmt.getLong(_columnIndexOfUpdatedAt);
              Integer _tmpConfirmedVersion;
              if (stmt.isNull(_columnIndexOfConfirmedVersion)) {
                _tmpConfirmedVersion = null;
              } else {
                // confirmedVersion is read as a long and narrowed to int, so a stored value
                // outside the int range wraps.
                _tmpConfirmedVersion = (int) stmt.getLong(_columnIndexOfConfirmedVersion);
              }
              // draftText is read with no isNull test, so this mapping treats it as always
              // present. purpose needs no test here, because the WHERE clause admits only 'bug'.
              String _tmpDraftText = stmt.getText(_columnIndexOfDraftText);
              String _tmpPurpose = stmt.getText(_columnIndexOfPurpose);
              // Arguments follow the CaptureEntity constructor order: id, sessionId, title,
              // status, createdAt, updatedAt, confirmedVersion, draftText, purpose. createdAt and
              // updatedAt are adjacent longs, so swapping them would compile. Kinds 1, 3, 4 and 5
              // build the entity the same way, and a new captures column has to be added in all
              // five arms.
              CaptureEntity _item = new CaptureEntity(_tmpId, _tmpSessionId, _tmpTitle, _tmpStatus,
                  _tmpCreatedAt, _tmpUpdatedAt, _tmpConfirmedVersion, _tmpDraftText, _tmpPurpose);
              _result.add(_item);
            }
            return _result;
          } finally {
            stmt.close();
          }
        }
        // Fetches the capture whose id is key and returns a CaptureEntity, or null when there is
        // none. Its column handling is the same as that of the list kinds 1, 2 and 4.
        case 5 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          SQLiteStatement stmt = _connection.prepare("SELECT * FROM captures WHERE id = ?");

          Object _result;
          try {
            stmt.bindText(1, this.key);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndex(stmt, "sessionId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(stmt, "title");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(stmt, "status");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "createdAt");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
            int _columnIndexOfConfirmedVersion = SQLiteStatementUtil.getColumnIndex(stmt, "confirmedVersion");
            int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndex(stmt, "draftText");
            int _columnIndexOfPurpose = SQLiteStatementUtil.getColumnIndex(stmt, "purpose");
            // Declared outside the if but assigned only on the found path. On the not-found path
            // _result becomes null and this local is never read.
            Integer _tmpConfirmedVersion;
            // Only the first matching row is read. When there is none, the result is null.
            if (stmt.step()) {
              String _tmpId = stmt.getText(_columnIndexOfId);
              String _tmpSessionId = stmt.getText(_columnIndexOfSessionId);
              String _tmpTitle;
              if (stmt.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = stmt.getText(_columnIndexOfTitle);
              }
              String _tmpStatus = stmt.getText(_columnIndexOfStatus);
              long _tmpCreatedAt = stmt.getLong(_columnIndexOfCreatedAt);
              long _tmpUpdatedAt = stmt.getLong(_columnIndexOfUpdatedAt);
              if (stmt.isNull(_columnIndexOfConfirmedVersion)) {
                _tmpConfirmedVersion = null;
              } else {
                _tmpConfirmedVersion = (int) stmt.getLong(_columnIndexOfConfirmedVersion);
              }
              String _tmpDraftText = stmt.getText(_columnIndexOfDraftText);
              String _tmpPurpose = stmt.getText(_columnIndexOfPurpose);
              _result = new CaptureEntity(
                  _tmpId, _tmpSessionId, _tmpTitle, _tmpStatus, _tmpCreatedAt, _tmpUpdatedAt, _tmpConfirmedVersion,
                  _tmpDraftText, _tmpPurpose);
            } else {
              // A capture id with no row gives null, so callers of kinds 3 and 5 must handle a
              // null result.
              _result = null;
            }

          } finally {
            stmt.close();
          }

          return _result;
        }
        case 10 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // MAX over no rows yields NULL, and COALESCE turns that into 0, so a capture with no
          // messages reports 0 rather than null.
          SQLiteStatement stmt = _connection.prepare("SELECT COALESCE(MAX(seq), 0) FROM messages WHERE captureId = ?");

          // Held as a primitive long and boxed to Long on return, whereas kind 9 returns an
          // Integer. A caller must cast each kind's result to its own box type. Example: messages
          // with seq 1, 2 and 5 give 5L, and a capture with none gives 0L through COALESCE.
          long _maxSeq;
          try {
            stmt.bindText(1, this.key);
            // An aggregate query returns one row even when nothing matches, so the 0L fallback
            // applies only if the step finds no row. The value is returned boxed as a Long.
            _maxSeq = stmt.step() ? stmt.getLong(0) : 0L;
          } finally {
            stmt.close();
          }

          return _maxSeq;
        }
        // Unlike kind 0, which removes one capture row by id, this statement can remove many rows
        // in one step. A key with no messages deletes nothing, and the arm still returns
        // Unit.INSTANCE.
        case 13 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // Removes every message of the capture. Afterwards kinds 9 and 10 report 0 for it.
          SQLiteStatement stmt = _connection.prepare("DELETE FROM messages WHERE captureId = ?");

          try {
            stmt.bindText(1, this.key);
            // A single step executes the delete. It yields no rows, and the number of rows removed
            // is not reported.
            stmt.step();
          } finally {
            stmt.close();
          }

          // Writes return Unit.INSTANCE because they have no value to hand back.
          return Unit.INSTANCE;
        }
        // Kind 17 and the default arm run the same SELECT and mapping. Kind 17 goes through
        // loadSession, which returns the found row from inside try, while the default arm assigns
        // _result and returns it after finally. A change to the sessions mapping must be made in
        // both places.
        case 17 -> {
          return loadSession(connection);
        }
        // Returns every message row of capture key, whatever its pendingReceipt, unlike kind 12.
        // The rows lack the ordering of kind 8.
        case 11 -> {
          return loadMessagesForCapture(connection);
        }
        // Any queryKind without its own case lands here and loads a session by id, using the same
        // query and mapping as kind 17. Where default sits among the cases does not affect which
        // case matches.
        default -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // The statement does not filter on deletedAt or closedAt. A session with either one set
          // is still returned, and that timestamp is carried in the SessionRecord.
          SQLiteStatement stmt = _connection.prepare("SELECT * FROM sessions WHERE id = ?");

          Object _result;
          try {
            stmt.bindText(1, this.key);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndex(stmt, "startedAt");
            int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndex(stmt, "vin");
            int _columnIndexOfProject = SQLiteStatementUtil.getColumnIndex(stmt, "project");
            int _columnIndexOfEnvironment = SQLiteStatementUtil.getColumnIndex(stmt, "environment");
            int _columnIndexOfClosedAt = SQLiteStatementUtil.getColumnIndex(stmt, "closedAt");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(stmt, "title");
            int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndex(stmt, "model");
            int _columnIndexOfTestGoal = SQLiteStatementUtil.getColumnIndex(stmt, "testGoal");
            int _columnIndexOfClarification = SQLiteStatementUtil.getColumnIndex(stmt, "clarification");
            int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndex(stmt, "deletedAt");
            int _columnIndexOfBackgroundRevision = SQLiteStatementUtil.getColumnIndex(stmt, "backgroundRevision");
            if (stmt.step()) {
              String _tmpId = stmt.getText(_columnIndexOfId);
              long _tmpStartedAt = stmt.getLong(_columnIndexOfStartedAt);
              String _tmpVin;
              if (stmt.isNull(_columnIndexOfVin)) {
                _tmpVin = null;
              } else {
                _tmpVin = stmt.getText(_columnIndexOfVin);
              }
              String _tmpProject;
              if (stmt.isNull(_columnIndexOfProject)) {
                _tmpProject = null;
              } else {
                _tmpProject = stmt.getText(_columnIndexOfProject);
              }
              String _tmpEnvironment;
              if (stmt.isNull(_columnIndexOfEnvironment)) {
                _tmpEnvironment = null;
              } else {
                _tmpEnvironment = stmt.getText(_columnIndexOfEnvironment);
              }
              Long _tmpClosedAt;
              if (stmt.isNull(_columnIndexOfClosedAt)) {
                _tmpClosedAt = null;
              } else {
                _tmpClosedAt = stmt.getLong(_columnIndexOfClosedAt);
              }
              String _tmpTitle;
              if (stmt.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = stmt.getText(_columnIndexOfTitle);
              }
              String _tmpModel;
              if (stmt.isNull(_columnIndexOfModel)) {
                _tmpModel = null;
              } else {
                _tmpModel = stmt.getText(_columnIndexOfModel);
              }
              String _tmpTestGoal;
              if (stmt.isNull(_columnIndexOfTestGoal)) {
                _tmpTestGoal = null;
              } else {
                _tmpTestGoal = stmt.getText(_columnIndexOfTestGoal);
              }
              String _tmpClarification;
              if (stmt.isNull(_columnIndexOfClarification)) {
                _tmpClarification = null;
              } else {
                _tmpClarification = stmt.getText(_columnIndexOfClarification);
              }
              Long _tmpDeletedAt;
              if (stmt.isNull(_columnIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = stmt.getLong(_columnIndexOfDeletedAt);
              }
              long _tmpBackgroundRevision = stmt.getLong(_columnIndexOfBackgroundRevision);
              // Arguments follow the SessionRecord constructor order: id, startedAt, vin, project,
              // environment, closedAt, title, model, testGoal, clarification, deletedAt,
              // backgroundRevision. vin, project and environment form one run of adjacent Strings,
              // and title, model, testGoal and clarification form another. A swap inside either
              // run would still compile and store the text under the wrong field.
              _result = new SessionRecord(_tmpId, _tmpStartedAt, _tmpVin, _tmpProject, _tmpEnvironment, _tmpClosedAt, _tmpTitle, _tmpModel, _tmpTestGoal, _tmpClarification, _tmpDeletedAt, _tmpBackgroundRevision);
            } else {
              _result = null;
            }
          } finally {
            stmt.close();
          }
          return _result;
        }
        // Same query and mapping as kind 5.
        case 3 -> {
          // Kind 3 and kind 5 differ only in their number. The same key gives the same
          // CaptureEntity or null through either one.
          SQLiteConnection _connection = (SQLiteConnection) connection;
          SQLiteStatement stmt = _connection.prepare("SELECT * FROM captures WHERE id = ?");

          Object _result;
          try {
            stmt.bindText(1, this.key);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndex(stmt, "sessionId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(stmt, "title");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(stmt, "status");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "createdAt");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
            int _columnIndexOfConfirmedVersion = SQLiteStatementUtil.getColumnIndex(stmt, "confirmedVersion");
            int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndex(stmt, "draftText");
            int _columnIndexOfPurpose = SQLiteStatementUtil.getColumnIndex(stmt, "purpose");
            Integer _tmpConfirmedVersion;
            if (stmt.step()) {
              String _tmpId = stmt.getText(_columnIndexOfId);
              String _tmpSessionId = stmt.getText(_columnIndexOfSessionId);
              String _tmpTitle;
              if (stmt.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = stmt.getText(_columnIndexOfTitle);
              }
              String _tmpStatus = stmt.getText(_columnIndexOfStatus);
              long _tmpCreatedAt = stmt.getLong(_columnIndexOfCreatedAt);
              long _tmpUpdatedAt = stmt.getLong(_columnIndexOfUpdatedAt);
              if (stmt.isNull(_columnIndexOfConfirmedVersion)) {
                _tmpConfirmedVersion = null;
              } else {
                _tmpConfirmedVersion = (int) stmt.getLong(_columnIndexOfConfirmedVersion);
              }
              String _tmpDraftText = stmt.getText(_columnIndexOfDraftText);
              String _tmpPurpose = stmt.getText(_columnIndexOfPurpose);
              _result = new CaptureEntity(
                  _tmpId, _tmpSessionId, _tmpTitle, _tmpStatus, _tmpCreatedAt, _tmpUpdatedAt, _tmpConfirmedVersion,
                  _tmpDraftText, _tmpPurpose);
            } else {
              _result = null;
            }

          } finally {
            stmt.close();
          }

          return _result;
        }
        case 12 -> {
          return loadPendingMessages(connection);
        }
        case 7 -> {
          // Loads one message by its own id, or null when no row matches.
          SQLiteConnection _connection = (SQLiteConnection) connection;
          SQLiteStatement stmt = _connection.prepare("SELECT * FROM messages WHERE id = ?");

          Object _result;
          try {
            stmt.bindText(1, this.key);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int _columnIndexOfCaptureId = SQLiteStatementUtil.getColumnIndex(stmt, "captureId");
            int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndex(stmt, "seq");
            int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndex(stmt, "role");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(stmt, "type");
            int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndex(stmt, "capturedAt");
            int _columnIndexOfReceivedAt = SQLiteStatementUtil.getColumnIndex(stmt, "receivedAt");
            int _columnIndexOfText = SQLiteStatementUtil.getColumnIndex(stmt, "text");
            int _columnIndexOfContentFormat = SQLiteStatementUtil.getColumnIndex(stmt, "contentFormat");
            int _columnIndexOfContentMarkdown = SQLiteStatementUtil.getColumnIndex(stmt, "contentMarkdown");
            int _columnIndexOfPendingReceipt = SQLiteStatementUtil.getColumnIndex(stmt, "pendingReceipt");
            int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndex(stmt, "mediaId");
            int _columnIndexOfDurationMs = SQLiteStatementUtil.getColumnIndex(stmt, "durationMs");
            int _columnIndexOfMediaSource = SQLiteStatementUtil.getColumnIndex(stmt, "mediaSource");
            // Declared outside the if, while the other nullable locals of this arm are declared
            // inside it. It is assigned only on the found path and not read on the other.
            Long _tmpDurationMs;
            // The message is returned whether or not it is still pending. Unlike kind 12, this
            // lookup does not filter on pendingReceipt.
            if (stmt.step()) {
              Long _tmpCapturedAt;
              Long _tmpReceivedAt;
              String _tmpId = stmt.getText(_columnIndexOfId);
              String _tmpCaptureId = stmt.getText(_columnIndexOfCaptureId);
              long _tmpSeq = stmt.getLong(_columnIndexOfSeq);
              String _tmpRole = stmt.getText(_columnIndexOfRole);
              String _tmpType = stmt.getText(_columnIndexOfType);
              if (stmt.isNull(_columnIndexOfCapturedAt)) {
                _tmpCapturedAt = null;
              } else {
                _tmpCapturedAt = stmt.getLong(_columnIndexOfCapturedAt);
              }
              if (stmt.isNull(_columnIndexOfReceivedAt)) {
                _tmpReceivedAt = null;
              } else {
                _tmpReceivedAt = stmt.getLong(_columnIndexOfReceivedAt);
              }

              String _tmpText;
              if (stmt.isNull(_columnIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = stmt.getText(_columnIndexOfText);
              }

              String _tmpContentFormat;
              if (stmt.isNull(_columnIndexOfContentFormat)) {
                _tmpContentFormat = null;
              } else {
                _tmpContentFormat = stmt.getText(_columnIndexOfContentFormat);
              }

              String _tmpContentMarkdown;
              if (stmt.isNull(_columnIndexOfContentMarkdown)) {
                _tmpContentMarkdown = null;
              } else {
                _tmpContentMarkdown = stmt.getText(_columnIndexOfContentMarkdown);
              }

              boolean _tmpPendingReceipt;
              if ((int) stmt.getLong(_columnIndexOfPendingReceipt) != 0) {
                _tmpPendingReceipt = true;
              } else {
                _tmpPendingReceipt = false;
              }

              String _tmpMediaId;
              if (stmt.isNull(_columnIndexOfMediaId)) {
                _tmpMediaId = null;
              } else {
                _tmpMediaId = stmt.getText(_columnIndexOfMediaId);
              }

              if (stmt.isNull(_columnIndexOfDurationMs)) {
                _tmpDurationMs = null;
              } else {
                _tmpDurationMs = stmt.getLong(_columnIndexOfDurationMs);
              }

              String _tmpMediaSource = stmt.getText(_columnIndexOfMediaSource);
              MessageEntity _item = new MessageEntity(
                  _tmpId, _tmpCaptureId, _tmpSeq, _tmpRole, _tmpType, _tmpCapturedAt, _tmpReceivedAt, _tmpText,
                  _tmpContentFormat, _tmpContentMarkdown, _tmpPendingReceipt, _tmpMediaId,
                  _tmpDurationMs, _tmpMediaSource);
              _result = _item;
            } else {
              _result = null;
            }

          } finally {
            stmt.close();
          }

          return _result;
        }
        case 8 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // Received rows (pendingReceipt 0) come first, in seq order, and rows still pending come
          // after them. For a pending row the CASE yields NULL, so all pending rows tie on that
          // key and are ordered by capturedAt, then seq, then id. Example: received seq 3 and seq
          // 1 plus pending capturedAt 50 and capturedAt 40 come out as seq 1, seq 3, capturedAt
          // 40, capturedAt 50.
          SQLiteStatement stmt = _connection.prepare(
              "SELECT * FROM messages WHERE captureId = ? ORDER BY pendingReceipt ASC, CASE WHEN pendingReceipt = 0 THEN seq END ASC, capturedAt ASC, seq ASC, id ASC");

          ArrayList<MessageEntity> result;
          try {
            stmt.bindText(1, this.key);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int _columnIndexOfCaptureId = SQLiteStatementUtil.getColumnIndex(stmt, "captureId");
            int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndex(stmt, "seq");
            int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndex(stmt, "role");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(stmt, "type");
            int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndex(stmt, "capturedAt");
            int _columnIndexOfReceivedAt = SQLiteStatementUtil.getColumnIndex(stmt, "receivedAt");
            int _columnIndexOfText = SQLiteStatementUtil.getColumnIndex(stmt, "text");
            int _columnIndexOfContentFormat = SQLiteStatementUtil.getColumnIndex(stmt, "contentFormat");
            int _columnIndexOfContentMarkdown = SQLiteStatementUtil.getColumnIndex(stmt, "contentMarkdown");
            int _columnIndexOfPendingReceipt = SQLiteStatementUtil.getColumnIndex(stmt, "pendingReceipt");
            int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndex(stmt, "mediaId");
            int _columnIndexOfDurationMs = SQLiteStatementUtil.getColumnIndex(stmt, "durationMs");
            int _columnIndexOfMediaSource = SQLiteStatementUtil.getColumnIndex(stmt, "mediaSource");
            ArrayList<MessageEntity> _result = new ArrayList<>();
            while (stmt.step()) {
              Long _tmpCapturedAt;
              Long _tmpReceivedAt;
              Long _tmpDurationMs;
              String _tmpId = stmt.getText(_columnIndexOfId);
              String _tmpCaptureId = stmt.getText(_columnIndexOfCaptureId);
              long _tmpSeq = stmt.getLong(_columnIndexOfSeq);
              String _tmpRole = stmt.getText(_columnIndexOfRole);
              String _tmpType = stmt.getText(_columnIndexOfType);
              if (stmt.isNull(_columnIndexOfCapturedAt)) {
                _tmpCapturedAt = null;
              } else {
                _tmpCapturedAt = stmt.getLong(_columnIndexOfCapturedAt);
              }
              if (stmt.isNull(_columnIndexOfReceivedAt)) {
                _tmpReceivedAt = null;
              } else {
                _tmpReceivedAt = stmt.getLong(_columnIndexOfReceivedAt);
              }

              String _tmpText;
              if (stmt.isNull(_columnIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = stmt.getText(_columnIndexOfText);
              }

              String _tmpContentFormat;
              if (stmt.isNull(_columnIndexOfContentFormat)) {
                _tmpContentFormat = null;
              } else {
                _tmpContentFormat = stmt.getText(_columnIndexOfContentFormat);
              }

              String _tmpContentMarkdown;
              if (stmt.isNull(_columnIndexOfContentMarkdown)) {
                _tmpContentMarkdown = null;
              } else {
                _tmpContentMarkdown = stmt.getText(_columnIndexOfContentMarkdown);
              }

              boolean _tmpPendingReceipt;
              // The ORDER BY sorts on the raw column value, while this test maps any nonzero value
              // to true. A row with pendingReceipt 2 would come back with pendingReceipt true but
              // sort after the rows whose value is 1.
              if ((int) stmt.getLong(_columnIndexOfPendingReceipt) != 0) {
                _tmpPendingReceipt = true;
              } else {
                _tmpPendingReceipt = false;
              }

              String _tmpMediaId;
              if (stmt.isNull(_columnIndexOfMediaId)) {
                _tmpMediaId = null;
              } else {
                _tmpMediaId = stmt.getText(_columnIndexOfMediaId);
              }

              if (stmt.isNull(_columnIndexOfDurationMs)) {
                _tmpDurationMs = null;
              } else {
                _tmpDurationMs = stmt.getLong(_columnIndexOfDurationMs);
              }

              String _tmpMediaSource = stmt.getText(_columnIndexOfMediaSource);
              _result.add(new MessageEntity(
                  _tmpId, _tmpCaptureId, _tmpSeq, _tmpRole, _tmpType, _tmpCapturedAt, _tmpReceivedAt, _tmpText,
                  _tmpContentFormat, _tmpContentMarkdown, _tmpPendingReceipt, _tmpMediaId, _tmpDurationMs,
                  _tmpMediaSource));
            }

            result = _result;

          } finally {
            stmt.close();
          }

          return result;
        }
        case 9 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // Counts pending and received messages alike, whereas kind 12 lists only the pending
          // ones.
          SQLiteStatement stmt = _connection.prepare("SELECT COUNT(*) FROM messages WHERE captureId = ?");

          // Held as int and boxed to Integer on return. Example: a capture with three message rows
          // gives Integer 3.
          int _count;
          try {
            stmt.bindText(1, this.key);
            // COUNT(*) always yields one row. The long count is narrowed to int and returned boxed
            // as an Integer.
            _count = stmt.step() ? (int) stmt.getLong(0) : 0;
          } finally {
            stmt.close();
          }

          return _count;
        }
        case 4 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // There is no ORDER BY, so rows come in whatever order the database returns. Every
          // status and purpose is included.
          SQLiteStatement stmt = _connection.prepare("SELECT * FROM captures WHERE sessionId = ?");

          ArrayList<CaptureEntity> result;
          try {
            // Binds the field without the this prefix, unlike the other arms. Both forms name the
            // same final field.
            stmt.bindText(1, key);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndex(stmt, "sessionId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(stmt, "title");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(stmt, "status");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "createdAt");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
            int _columnIndexOfConfirmedVersion = SQLiteStatementUtil.getColumnIndex(stmt, "confirmedVersion");
            int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndex(stmt, "draftText");
            int _columnIndexOfPurpose = SQLiteStatementUtil.getColumnIndex(stmt, "purpose");
            ArrayList<CaptureEntity> _result = new ArrayList<>();
            // One CaptureEntity per row. A session with no captures at all gives an empty list.
            while (stmt.step()) {
              String _tmpId = stmt.getText(_columnIndexOfId);
              String _tmpSessionId = stmt.getText(_columnIndexOfSessionId);
              String _tmpTitle;
              if (stmt.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = stmt.getText(_columnIndexOfTitle);
              }
              String _tmpStatus = stmt.getText(_columnIndexOfStatus);
              long _tmpCreatedAt = stmt.getLong(_columnIndexOfCreatedAt);
              long _tmpUpdatedAt = stmt.getLong(_columnIndexOfUpdatedAt);
              Integer _tmpConfirmedVersion;
              if (stmt.isNull(_columnIndexOfConfirmedVersion)) {
                _tmpConfirmedVersion = null;
              } else {
                _tmpConfirmedVersion = (int) stmt.getLong(_columnIndexOfConfirmedVersion);
              }
              String _tmpDraftText = stmt.getText(_columnIndexOfDraftText);
              String _tmpPurpose = stmt.getText(_columnIndexOfPurpose);
              CaptureEntity _item = new CaptureEntity(_tmpId, _tmpSessionId, _tmpTitle, _tmpStatus, _tmpCreatedAt, _tmpUpdatedAt, _tmpConfirmedVersion, _tmpDraftText, _tmpPurpose);
              _result.add(_item);
            }
            result = _result;
          } finally {
            stmt.close();
          }
          return result;
        }
        // Example of the order: rows (createdAt 10, id 'b'), (createdAt 10, id 'a') and (createdAt
        // 5, id 'c') come out as b, a, c. The higher createdAt comes first, and equal createdAt
        // values fall back to the larger id.
        case 1 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // NOT IN also drops rows whose status is NULL, because that comparison yields NULL
          // rather than true. Ties on createdAt are broken by id, so the order is the same on
          // every call.
          SQLiteStatement stmt = _connection.prepare(
              "SELECT * FROM captures WHERE sessionId = ? AND purpose = 'bug' AND status NOT IN ('deleted', 'editing') ORDER BY createdAt DESC, id DESC");

          ArrayList<CaptureEntity> result;
          try {
            stmt.bindText(1, this.key);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndex(stmt, "sessionId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(stmt, "title");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(stmt, "status");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "createdAt");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
            int _columnIndexOfConfirmedVersion = SQLiteStatementUtil.getColumnIndex(stmt, "confirmedVersion");
            int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndex(stmt, "draftText");
            int _columnIndexOfPurpose = SQLiteStatementUtil.getColumnIndex(stmt, "purpose");
            ArrayList<CaptureEntity> _result = new ArrayList<>();
            while (stmt.step()) {
              String _tmpId = stmt.getText(_columnIndexOfId);
              String _tmpSessionId = stmt.getText(_columnIndexOfSessionId);
              String _tmpTitle;
              if (stmt.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = stmt.getText(_columnIndexOfTitle);
              }
              String _tmpStatus = stmt.getText(_columnIndexOfStatus);
              long _tmpCreatedAt = stmt.getLong(_columnIndexOfCreatedAt);
              long _tmpUpdatedAt = stmt.getLong(_columnIndexOfUpdatedAt);
              Integer _tmpConfirmedVersion;
              if (stmt.isNull(_columnIndexOfConfirmedVersion)) {
                _tmpConfirmedVersion = null;
              } else {
                _tmpConfirmedVersion = (int) stmt.getLong(_columnIndexOfConfirmedVersion);
              }
              String _tmpDraftText = stmt.getText(_columnIndexOfDraftText);
              String _tmpPurpose = stmt.getText(_columnIndexOfPurpose);
              CaptureEntity _item = new CaptureEntity(_tmpId, _tmpSessionId, _tmpTitle, _tmpStatus, _tmpCreatedAt, _tmpUpdatedAt, _tmpConfirmedVersion, _tmpDraftText, _tmpPurpose);
              _result.add(_item);
            }
            result = _result;
          } finally {
            stmt.close();
          }
          return result;
        }
        case 0 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // This statement names only the captures table. A capture's messages and outbox rows are
          // deleted through kinds 13 and 15.
          SQLiteStatement stmt = _connection.prepare("DELETE FROM captures WHERE id = ?");

          try {
            stmt.bindText(1, this.key);
            // One step runs the delete. No row count is returned.
            stmt.step();
          } finally {
            stmt.close();
          }

          // Unit is returned whether or not a capture with this id existed.
          return Unit.INSTANCE;
        }
        case 14 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // Here key is an owner user id, not a capture id. Only rows in state 'auth_blocked'
          // owned by that user go back to 'pending', with their error cleared. Rows whose
          // ownerUserId is NULL never match, because NULL = ? is not true.
          SQLiteStatement stmt = _connection.prepare(
              "UPDATE outbox SET state = 'pending', error = NULL WHERE state = 'auth_blocked' AND ownerUserId = ?");

          try {
            // A key that matches no owner leaves the outbox unchanged, and the arm still returns
            // Unit.INSTANCE. Example: with rows (auth_blocked, owner u1), (auth_blocked, owner u2)
            // and (pending, owner u1) and key u1, only the first row changes.
            stmt.bindText(1, this.key);
            // One step runs the update. How many rows changed is not reported.
            stmt.step();
          } finally {
            stmt.close();
          }

          return Unit.INSTANCE;
        }
        case 6 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // Reads the seq column only, for the capture given by key.
          SQLiteStatement stmt = _connection.prepare("SELECT seq FROM message_cursors WHERE captureId = ?");

          // A boxed Long rather than a long, so this kind can report null. Kind 10 on the same
          // capture instead reports 0 when there is nothing to find.
          Long _cursorSeq;
          try {
            stmt.bindText(1, this.key);
            // Returns null both when the capture has no cursor row and when its seq is NULL.
            // Callers cannot tell these two cases apart from the result.
            if (stmt.step() && !stmt.isNull(0)) {
              // Column 0 is seq, the only column this SELECT names.
              _cursorSeq = stmt.getLong(0);
            } else {
              _cursorSeq = null;
            }

          } finally {
            stmt.close();
          }

          return _cursorSeq;
        }
        case 15 -> {
          SQLiteConnection _connection = (SQLiteConnection) connection;
          // Removes every outbox row of the capture, whatever its state.
          SQLiteStatement stmt = _connection.prepare("DELETE FROM outbox WHERE captureId = ?");

          try {
            // Example: a capture with outbox rows in states pending and auth_blocked loses both,
            // while the rows of other captures stay as they are.
            stmt.bindText(1, this.key);
            // One step runs the delete. No row count is returned.
            stmt.step();
          } finally {
            stmt.close();
          }

          return Unit.INSTANCE;
        }
        // Newest outbox rows first, by descending id.
        case 16 -> {
          return loadOutbox(connection);
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns, so the throw keyword here only satisfies the compiler. The
      // original Throwable, checked or not, propagates unwrapped even though invoke declares no
      // checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the cursor unchanged, without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because T is erased, this cast performs no runtime check and cannot itself throw
    // ClassCastException. The Throwable object passed in is thrown as it is, whatever its class.
    throw (T) thrown;
  }
}
