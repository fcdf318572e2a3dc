package app.textinput

import kotlinx.coroutines.suspendCancellableCoroutine

/** Starts platform text input for [host] and suspends until the session is cancelled. */
suspend fun SessionScope.awaitSessionJob(host: InputSessionHost): Nothing =
    suspendCancellableCoroutine<Nothing> { continuation ->
        val service = host.textInputService
        val platformService = service.platformService
        // Input starts before the handle is published.
        platformService.startInput()
        service.currentSession.set(TextInputSessionHandle(service, platformService))
        // The continuation is never resumed; only cancellation ends the wait, and it ends the
        // session.
        continuation.invokeOnCancellation { host.endSession(this) }
    }
