// Stands in for a shrunk merged Function0 class; kind 4 is InputMethodManagerImpl's lazy getSystemService.
package lambdas

import android.content.Context
import android.view.View
import app.state.TypedHolder

class IndexedLambda(private val kind: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> ((owner as TypedHolder).first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
        else -> Unit
    }
}
