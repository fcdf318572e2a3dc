// Stands in for androidx.compose.ui.platform.PlatformTextInputSessionScope under its shrunk name (d view, a startInputMethod).
package app.textinput

import android.view.View
import app.overlay.OverlayStateHolder

interface V_2 {
    val d: View

    suspend fun a(request: OverlayStateHolder): Nothing
}
