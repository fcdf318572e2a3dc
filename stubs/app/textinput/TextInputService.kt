// Stands in for Compose's legacy TextInputService and the pieces of its session (PlatformTextInputService, TextInputSession, the session host and scope).
package app.textinput

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/** PlatformTextInputService. */
interface PlatformInputService {
    fun startInput()
}

/** TextInputService: the platform service and the session it last handed out. */
class TextInputService(val platformService: PlatformInputService) {
    val currentSession = AtomicReference<TextInputSessionHandle?>(null)
}

/** TextInputSession. */
class TextInputSessionHandle(val service: TextInputService, val platformService: PlatformInputService)

/** The scope a legacy text input session runs in. */
interface SessionScope

/** The adapter that runs legacy sessions: its service, its coroutine scope, and the end of a session. */
interface InputSessionHost {
    val textInputService: TextInputService
    val scope: CoroutineScope

    fun endSession(session: SessionScope)
}
