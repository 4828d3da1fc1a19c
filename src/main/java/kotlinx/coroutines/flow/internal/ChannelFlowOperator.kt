package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * [ChannelFlow] that wraps the upstream flow [d]; subclasses collect the upstream through [j].
 */
public abstract class ChannelFlowOperator<S, T>(
    @JvmField public val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Subclasses push the upstream [d] into the given collector here. It is called directly on the
     * fast path, and through a SendingCollector from [e] on the channel path.
     */
    public abstract suspend fun j(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // fast-path for an optional channel (-3): collect the upstream directly when the context allows it
        if (capacity == -3) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context) // compute resulting context
            // The merged context equals the caller's, so the upstream runs inline in the calling
            // coroutine with no channel or extra coroutine.
            if (newContext == collectContext) {
                return j(collector)
            }
            // Only non-interceptor elements differ, so the context can be switched without a
            // dispatch instead of starting a producer coroutine.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(newContext, collector)
            }
        }
        // slow-path -- use flow producer
        return super.collect(collector)
    }

    /**
     * Collects the upstream in [newContext] without dispatching, emitting back in the collector's own context.
     */
    private suspend fun collectWithContextUndispatched(newContext: CoroutineContext, collector: FlowCollector<T>) {
        val emitContext = coroutineContext
        // SendingCollector and NopCollector are passed through as they are. Any other collector is
        // wrapped with the caller's context, where its emissions run.
        val undispatchedCollector: FlowCollector<T> = when (collector) {
            is SendingCollector<*>, is NopCollector -> collector
            else -> UndispatchedContextCollector(collector, emitContext)
        }
        // Thread context elements of newContext are passed so they are installed while the
        // upstream runs.
        withContextUndispatched(newContext, undispatchedCollector, threadContextElements(newContext)) {
            j(it)
        }
    }

    /**
     * Channel path: each upstream value is sent into the producer scope's channel.
     */
    public final override suspend fun e(scope: ProducerScope<T>) {
        j(SendingCollector(scope))
    }

    public final override fun toString(): String = "$d -> ${super.toString()}"
}
