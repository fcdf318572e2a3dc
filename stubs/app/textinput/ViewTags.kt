// Stands in for androidx.compose.ui.platform's View.compositionContext (a view tag).
package app.textinput

import android.view.View
import com.norvirio.R

val View.sessionOwner: Any?
    get() = getTag(R.id.textinput_session_owner)
