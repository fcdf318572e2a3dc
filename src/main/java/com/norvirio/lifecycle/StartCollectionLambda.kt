/*
 * Collects a flow into a collector, optionally on a different coroutine context; lifecycleCollect
 * calls it on each lifecycle activation.
 */
package com.norvirio.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects [flow] into [collector], switching to [context] unless it is empty.
 */
internal suspend fun <T> startCollection(context: CoroutineContext, flow: Flow<T>, collector: FlowCollector<T>) {
    // An empty context skips withContext, so collection runs in the caller's own coroutine.
    if (context == EmptyCoroutineContext) {
        collectFlow(flow, collector)
    } else {
        withContext(context) {
            collectFlow(flow, collector)
        }
    }
}
