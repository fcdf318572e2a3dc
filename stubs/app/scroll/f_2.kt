// Stands in for androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback under its shrunk name (a_3 semantics node, c_3 listener, e relative scroller).
package app.scroll

import L0.i_2
import android.view.ScrollCaptureSession
import kotlinx.coroutines.flow.MutableStateFlow

class f_2(@JvmField val a_3: Node, @JvmField val c_3: Listener, @JvmField val e: Scroller) {
    /** The scrollable semantics node; d is its configuration. */
    class Node(@JvmField val d: Config)

    /** A SemanticsConfiguration: d holds the properties, b reads one that must be there. */
    class Config {
        @JvmField val d: MutableMap<Any, Any?> = LinkedHashMap()

        fun b(key: Any): Any? =
            if (d.containsKey(key)) d[key] else throw IllegalStateException("Key not present: $key - consider getOrElse or getOrNull")
    }

    /** The listener side; a_3 is the scroll-capture-in-progress state. */
    class Listener {
        @JvmField val a_3 = MutableStateFlow(false)
    }

    /** RelativeScroller: b is the distance scrolled so far, b(delta) scrolls further. */
    class Scroller {
        @JvmField var b: Float = 0f

        suspend fun b(delta: Float) {
            b += delta
        }
    }

    companion object {
        // onScrollCaptureImageRequest: the stand-in draws nothing and reports the requested area as captured.
        suspend fun a(callback: f_2, session: ScrollCaptureSession, area: i_2): i_2 = area
    }
}
