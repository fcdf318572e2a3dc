// Stands in for the SDK level read before PaintCompat's API check.
package paint

import android.os.Build

object PaintLevel {
    val level: Int get() = Build.VERSION.SDK_INT
}
