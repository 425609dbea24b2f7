package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Sends every collection of flow through a PipelineCollector whose mode follows arity.
 */
public final class ActionAdapter implements Flow {

    public final int arity;

    public final Flow flow;

    public ActionAdapter(Flow flow, int arity) {
        this.arity = arity;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (arity) {
            case 0: {
                PipelineCollector collectorK = new PipelineCollector(collector, 0);
                Object obj = flow.collect(collectorK, continuation);
                // The suspension marker must be returned unchanged so the caller suspends; any
                // finished result becomes Unit.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
            case 1: {
                PipelineCollector collectorK = new PipelineCollector(collector, 1);
                Object obj = flow.collect(collectorK, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
            // The settings DataStore's Preferences become AppSettings.
            case 3: {
                PipelineCollector collectorK = new PipelineCollector(collector, 3);
                Object obj = flow.collect(collectorK, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
            // Any other arity uses mode 2.
            default: {
                PipelineCollector collectorK = new PipelineCollector(collector, 2);
                Object obj = flow.collect(collectorK, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
        }
    }

}
