// Stands in for Compose's isStylusHandwritingSupported flag.
package app.flags

import android.os.Build

object DebugFlags {
    val enabled: Boolean get() = Build.VERSION.SDK_INT >= 34
}
