// Stands in for R8-merged Compose/Kotlin helpers: B the broadcast-tab icon, c Offset, d Size, p checkSelfPermission, n checkRadix; fields c, d cache the LocationOn and Notifications icons.
package i0

import android.content.Context
import androidx.core.content.ContextCompat

object c_2 {
    /** Icons.Filled.LocationOn cache */
    @JvmField
    var c: f0.e_2? = null

    /** Icons.Filled.Notifications cache */
    @JvmField
    var d: f0.e_2? = null

    private var broadcast: f0.e_2? = null

    /** The icon of the Broadcast tab. */
    @JvmStatic
    fun B(): f0.e_2 = broadcast ?: f0.d_2(false, "Filled.Podcasts").b().also { broadcast = it }

    /** Offset(x, y) */
    @JvmStatic
    @JvmName("c")
    fun c(x: Float, y: Float): Z.c_2 = Z.c_2(Z.f_2.pack(x, y))

    /** Size(width, height), packed */
    @JvmStatic
    fun d(width: Float, height: Float): Long = Z.f_2.pack(width, height)

    /** ContextCompat.checkSelfPermission */
    @JvmStatic
    fun p(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** checkRadix */
    @JvmStatic
    fun n(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
}
