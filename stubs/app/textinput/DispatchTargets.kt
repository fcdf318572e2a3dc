// Stands in for the Compose objects that DispatchAction's merged lambdas act on.
package app.textinput

import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow

/** A slot holding the current session. */
class SessionSlot {
    var session: Any? = null
}

/** A toggleable's value and its onValueChange. */
class ToggleState(val isOn: Boolean, val onToggle: ToggleCallback)

fun interface ToggleCallback {
    fun update(value: Boolean)
}

/** A holder of a status state. */
class StatusHolder {
    val status = MutableStateFlow<Any?>(IdleStatus)
}

object IdleStatus

/** A lazy's initializer. */
fun interface LazyValueSource {
    fun compute(): Any?
}

/** Orientation of a text field scroller. */
enum class ScrollSource {
    Vertical,
    Horizontal,
}

/** TextFieldScrollerPosition. */
class ScrollPosition(val orientation: ScrollSource, val initialOffset: Float)

/** InputMethodManagerImpl's view. */
class InputMethodManagerHolder(val view: Any)

/** The view of a text input connection. */
class InputConnectionHost(val view: View)

/** TextStringSimpleNode. */
abstract class TextSubstitutionNode : T.n_2() {
    var substitution: Any? = null
}

/** TextAnnotatedStringNode. */
abstract class AnnotatedTextSubstitutionNode : T.n_2() {
    var substitution: Any? = null
}
