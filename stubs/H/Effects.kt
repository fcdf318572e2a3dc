// Stands in for the coroutine side of LaunchedEffect / collectAsState: launches effect blocks on a main-thread scope.
@file:JvmName("Effects")

package H

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A scope whose coroutines run on the main looper, after the composition pass that started them. */
fun mainScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** Runs a LaunchedEffect block, a suspend lambda taking (CoroutineScope, Continuation). */
@Suppress("UNCHECKED_CAST")
fun launchBlock(scope: CoroutineScope, block: Any): Job =
    scope.launch(block = block as suspend CoroutineScope.() -> Unit)

/** collectAsState: every value the flow emits is written into the state. */
@Suppress("UNCHECKED_CAST")
fun collectInto(scope: CoroutineScope, flow: Any, state: d0_2): Job =
    scope.launch { (flow as Flow<Any?>).collect { state.setValue(it) } }

fun cancelJob(job: Job) = job.cancel()

fun cancelScope(scope: CoroutineScope) = scope.cancel()
