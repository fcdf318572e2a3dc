/*
 * Waits for the owner to close or the job to be cancelled, then clears the view's owner tag only
 * if this owner still holds it.
 */
package app.textinput

import android.view.View
import com.norvirio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun CoroutineScope.clearViewTag(owner: InputNodeRef, view: View) {
    try {
        owner.state.first { it == InputNodeState.Closed }
    } finally {
        if (view.sessionOwner === owner) {
            view.setTag(R.id.textinput_session_owner, null)
        }
    }
}
