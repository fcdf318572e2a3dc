/*
 * Runs a flow collection tied to a lifecycle. repeatOnLifecycle starts startCollection each time
 * the lifecycle reaches minState, and cancels it when the lifecycle falls below that state.
 */
package com.norvirio.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Collects [flow] into [collector] each time [lifecycle] reaches [minState],
 * as Kotlin's `repeatOnLifecycle` builder.
 */
internal suspend fun <T> lifecycleCollect(lifecycle: Lifecycle, minState: Lifecycle.State, context: CoroutineContext, flow: Flow<T>, collector: FlowCollector<T>) {
    require(minState != Lifecycle.State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }
    // A lifecycle that is already DESTROYED returns at once, so nothing is collected and the call
    // doesn't suspend.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

    lifecycle.repeatOnLifecycle(minState) {
        startCollection(context, flow, collector)
    }
}
