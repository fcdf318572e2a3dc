// Stands in for Compose's ImmHelper (the view the input method manager acts on), and the merged lambda class built as ViewHelper(kind, owner).
package helper

import android.view.View

class ViewHelper private constructor(val view: View?, val kind: Int, val owner: Any?) {
    constructor(view: View) : this(view, 0, null)

    constructor(kind: Int, owner: Any) : this(null, kind, owner)
}
