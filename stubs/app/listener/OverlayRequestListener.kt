// Stands in for Compose's LegacyPlatformTextInputServiceAdapter.initializeRequest callback.
package app.listener

import app.overlay.OverlayStateHolder

fun interface OverlayRequestListener {
    fun onCreated(request: OverlayStateHolder)
}
