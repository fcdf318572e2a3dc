// Stands in for Compose's LegacyPlatformTextInputServiceAdapter state (the active request and the stylus handwriting trigger).
package app.overlay

import kotlinx.coroutines.flow.Flow

open class OverlayController {
    var activeHandle: OverlayStateHolder? = null

    // No stylus handwriting trigger is kept, so there are no events to collect.
    open fun eventFlow(): Flow<*>? = null
}
