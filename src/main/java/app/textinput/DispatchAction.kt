/*
 * Wraps one deferred action as a no-argument function. The integer kind picks a branch, and the
 * target is cast to that branch's type, so a mismatched pair fails with ClassCastException only
 * when invoked. Branches either reset state and return Unit, build and return a new object, or
 * drop a text substitution and return true.
 */
package app.textinput

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import kotlinx.coroutines.cancel

/** Deferred actions of the text input bridge; [kind] selects what is done with [target]. */
class DispatchAction(val kind: Int, val target: Any) : () -> Any? {

    /**
     * Every kind other than 0 to 8 falls into the last branch, not just 9.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as InputSessionHost).scope.cancel()
            Unit
        }
        1 -> {
            (target as SessionSlot).session = null
            Unit
        }
        2 -> {
            val toggle = target as ToggleState
            // Passes the negation of the current value, so isOn true sends false.
            toggle.onToggle.update(!toggle.isOn)
            Unit
        }
        3 -> {
            (target as StatusHolder).status.value = IdleStatus
            Unit
        }
        4 -> (target as LazyValueSource).compute()
        5 -> ScrollPosition(target as ScrollSource, 0.0f)
        6 -> ((target as InputMethodManagerHolder).view as View).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        7 -> BaseInputConnection((target as InputConnectionHost).view, false)
        // Dropping the substitution changes semantics, size and drawing, so all three are
        // invalidated.
        8 -> {
            val node = target as TextSubstitutionNode
            node.substitution = null
            node.invalidateSemantics()
            node.invalidateMeasurement()
            node.invalidateDraw()
            true
        }
        else -> {
            val node = target as AnnotatedTextSubstitutionNode
            node.substitution = null
            node.invalidateSemantics()
            node.invalidateMeasurement()
            node.invalidateDraw()
            true
        }
    }
}
