package app.scroll

import L0.i_2
import a0.x
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import app.scroll.f_2

/**
 * Requests the capture of [rect] from [session] and hands the resulting rect
 * back to the platform [consumer].
 */
class ScrollCaptureRequest(
    private val controller: f_2,
    private val session: ScrollCaptureSession,
    private val rect: Rect,
    private val consumer: Consumer<Rect>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The platform rect's edges are copied in left, top, right, bottom order; swapping them
        // captures a different area.
        val area = i_2(rect.left, rect.top, rect.right, rect.bottom)
        val result = f_2.a(controller, session, area)
        // The rect from the capture result is converted back before the platform consumer receives
        // it.
        consumer.accept(result.x())
    }
}
