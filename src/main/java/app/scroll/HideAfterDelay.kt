package app.scroll

import kotlinx.coroutines.CoroutineScope
import app.scroll.f_2

/**
 * Scrolls back by the distance scrolled so far, marks the capture as no longer
 * in progress, then runs [onDone].
 */
class HideAfterDelay(
    private val controller: f_2,
    private val onDone: Runnable,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flinger = controller.e
        // Passing the negated value of b undoes the whole distance scrolled so far, before the
        // flag is cleared.
        flinger.b(0f - flinger.b)
        controller.c_3.a_3.value = false
        onDone.run()
    }
}
