// Stands in for Compose's LegacyTextInputMethodRequest (the view, its callback and the input method manager).
package app.overlay

import android.view.View

class OverlayStateHolder(val host: View, val callback: StateCallback, val root: OverlayViewHolder)
