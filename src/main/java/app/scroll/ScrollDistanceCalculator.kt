package app.scroll

import kotlinx.coroutines.CoroutineScope
import app.scroll.f_2
import x0.g_2
import x0.p_2

/**
 * Scrolls vertically by [distance] through the node's scroll-by-offset action and
 * returns the distance actually consumed, taking reverse scrolling into account.
 */
class ScrollDistanceCalculator(
    private val controller: f_2,
    private val distance: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope): Float {
        // Throws IllegalStateException when the node has no scroll-by-offset action.
        val reader = checkNotNull(controller.a_3.d.d[g_2.e] as (suspend (Z.c_2) -> Z.c_2)?)
        val reverseDirectionScrolling = (controller.a_3.d.b(p_2.p) as x0.f_2).c
        // The delta is negated here and the result negated below, so callers always get distances
        // in the unreversed direction.
        val delta = if (reverseDirectionScrolling) -distance else distance
        val scrolled = reader(i0.c_2.c(0f, delta))
        return if (reverseDirectionScrolling) -scrolled.e() else scrolled.e()
    }
}
