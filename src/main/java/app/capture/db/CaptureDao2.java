package app.capture.db;

import flow.Flow;

import dbutil.CoroutineUtils;

import config.AppConfig;

import coroutines.ContinuationFrame;

import coroutines.SuspendContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import dbadapter.SqlAdapter;

/**
 * Data access for the captures table. Inserts and updates go through the kind-0 adapters, which
 * target captures.
 */
public final class CaptureDao2 {

    public final AppConfig database;

    public final MultiInsertAdapter insertAdapter;

    public final EntityUpdateAdapter updateAdapter;

    public CaptureDao2(AppConfig appConfig) {
        this.database = appConfig;
        this.insertAdapter = new MultiInsertAdapter(0);
        this.updateAdapter = new EntityUpdateAdapter(0);
    }

    public final Object findById(String id, SuspendContinuation continuation) {
        // This read passes true, false as the last two flags, while every write below passes
        // false, true. New methods should follow the same pairing.
        return CoroutineUtils.performSuspending(new CaptureDao(id, 3), this.database, continuation, true, false);
    }

    public final Object updateStatus(String id, String status, long updatedAt, SuspendContinuation continuation) {
        Object result = CoroutineUtils.performSuspending(new StatusUpdateAction(status, updatedAt, id), this.database, continuation, false, true);
        // COROUTINE_SUSPENDED must be handed back unchanged so the caller can resume later. Any
        // other result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateText(String id, String text, ContinuationFrame continuation) {
        Object result = CoroutineUtils.performSuspending(new TextQueryAction(0, text, id), this.database, continuation, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object insert(CaptureEntity captureEntity, SuspendContinuation continuation) {
        Object result = CoroutineUtils.performSuspending(new ConnectionAction(this, captureEntity, 0), this.database, continuation, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Flow observeBySession(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Only captures is listed, so the flow responds to changes in that table and no other.
        return SqlAdapter.createFlow(this.database, new String[]{"captures"}, new CaptureDao(sessionId, 1));
    }

    public final Object update(CaptureEntity captureEntity, SuspendContinuation continuation) {
        Object result = CoroutineUtils.performSuspending(new ConnectionAction(this, captureEntity, 1), this.database, continuation, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
