/*
 * Acts as a suspend function of two arguments, in one of two modes fixed at construction. invoke
 * makes a new instance of the same mode, stores the two arguments in list and key, and runs
 * invokeSuspend at once, which never suspends. The two fields are shared between modes: in mode 0
 * they hold the records and the login, in mode 1 the existing and incoming maps.
 */
package app.sync;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.capture.db.SessionRecord;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* Mode 0 finds the first open session record (optionally for a given login);
 * mode 1 merges two maps, the second one's entries winning. */
public final class MapMergeFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object list;
    public Object key;
    /**
     * 0 selects the session search and any other value selects the map merge. The arity argument
     * is passed on to SuspendLambda unchanged.
     */
    public final int mode;

    public MapMergeFunction(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (mode) {
            case 0: {
                List list = (List)p1;
                Continuation continuation = (Continuation)p3;
                // A new instance per call keeps concurrent calls from overwriting each other's
                // list and key.
                MapMergeFunction lambda = new MapMergeFunction(3, continuation, 0);
                lambda.key = (String)p2;
                lambda.list = list;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Map existing = (Map)p1;
                final Map incoming = (Map)p2;
                Continuation continuation = (Continuation)p3;
                MapMergeFunction lambda = new MapMergeFunction(3, continuation, 1);
                lambda.list = existing;
                lambda.key = incoming;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0: {
                List records = (List)this.list;
                String login = (String)this.key;
                ResultKt.throwOnFailure(obj);
                // With no login, the first record whose closedAt is null wins, whatever its id.
                // For records closed, open A and open B, the result is A.
                if(login == null)  {
                    Iterator iterator = records.iterator();
                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        if((((SessionRecord)element).closedAt == null))  {
                            return element;
                        }
                    }

                    return null;
                } else {
                    for (Object obj2 : records) {
                        final SessionRecord session = (SessionRecord) obj2;
                        // With a login, a record must match it by id and also be open. A matching
                        // but closed record is passed over, and if nothing matches the result is
                        // null.
                        if (Intrinsics.areEqual(session.id, login) && session.closedAt == null) {
                            return obj2;
                        }
                    }
                }
                return null;
            }
            default: {
                final Map existing = (Map) this.list;
                Map value = (Map) this.key;
                ResultKt.throwOnFailure(obj);
                // Copying into a LinkedHashMap keeps the existing map's order and leaves both
                // inputs unchanged. putAll then overwrites shared keys in place and appends new
                // ones: {a=1, b=2} merged with {b=3, c=4} gives {a=1, b=3, c=4}.
                AbstractMap merged = new LinkedHashMap<>(existing);
                merged.putAll(value);
                return merged;
            }
        }
    }
}
