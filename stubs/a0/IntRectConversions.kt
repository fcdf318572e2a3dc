// Stands in for Compose's IntRect.toAndroidRect() under its shrunk name a0.x.
package a0

import L0.i_2
import android.graphics.Rect

fun i_2.x(): Rect = Rect(a, b, c, d)
