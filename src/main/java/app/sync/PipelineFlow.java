/*
 * Wraps an upstream Flow so that each collection goes through a PipelineCollector built from the
 * downstream collector and a mode. The mode is fixed at construction. collect turns it into a
 * PipelineCollector mode, collects the upstream flow into that wrapper with the caller's
 * continuation, and then either hands the suspension marker back or reports completion as Unit.
 * Nothing is shared between collections, because each call builds a new wrapper.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Sends every collection of flow through a PipelineCollector of the given mode.
 */
public final class PipelineFlow implements Flow {

    /**
     * Only 0, 1 and 3 pick their own PipelineCollector mode. Every other value, negatives
     * included, falls to mode 2.
     */
    public final int mode;

    public final Flow flow;

    /**
     * The arguments come in the order flow then mode, which is the reverse of the field order.
     */
    public PipelineFlow(Flow flow, int mode) {
        this.mode = mode;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0: {
                // A new wrapper for each call, so two collectors running at once never share one.
                PipelineCollector mapper = new PipelineCollector(collector, 0);
                Object obj = flow.collect(mapper, continuation);
                // The suspension marker must be returned unchanged so the caller suspends; any
                // finished result becomes Unit.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
            case 1: {
                PipelineCollector mapper = new PipelineCollector(collector, 1);
                Object obj = flow.collect(mapper, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
            // The settings DataStore's Preferences become AppSettings.
            case 3: {
                PipelineCollector mapper = new PipelineCollector(collector, 3);
                Object obj = flow.collect(mapper, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
            // Any other mode uses mode 2.
            default: {
                PipelineCollector mapper = new PipelineCollector(collector, 2);
                Object obj = flow.collect(mapper, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            }
        }
    }

}
