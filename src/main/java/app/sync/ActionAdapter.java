package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Sends every collection of flow through a PipelineCollector whose mode follows arity.
 */
public final class ActionAdapter implements O2.d_2 {

    public final int arity;

    public final O2.y_2 flow;

    public ActionAdapter(O2.y_2 flow, int arity) {
        this.arity = arity;
        this.flow = flow;
    }

    @Override
    public final Object a(O2.e_2 collector, Continuation continuation) {
        switch (arity) {
            case 0: {
                PipelineCollector collectorK = new PipelineCollector(collector, 0);
                Object obj = flow.a(collectorK, continuation);
                // The suspension marker must be returned unchanged so the caller suspends; any
                // finished result becomes Unit.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
            case 1: {
                PipelineCollector collectorK = new PipelineCollector(collector, 1);
                Object obj = flow.a(collectorK, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
            // Any arity other than 0 or 1 uses mode 2.
            default: {
                PipelineCollector collectorK = new PipelineCollector(collector, 2);
                Object obj = flow.a(collectorK, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
        }
    }

}
