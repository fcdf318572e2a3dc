// Stands in for Compose's InputMethodManagerImpl as the stylus handwriting trigger uses it.
package app.overlay

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

class OverlayViewHolder(private val view: View) {
    fun onEvent() {
        if (Build.VERSION.SDK_INT >= 33) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).startStylusHandwriting(view)
        }
    }
}
