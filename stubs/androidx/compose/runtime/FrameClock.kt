// Stands in for androidx.compose.runtime.withFrameMillis (MonotonicFrameClock).
package androidx.compose.runtime

import android.os.SystemClock
import kotlinx.coroutines.yield

// The stand-in has no frame clock: the next frame is the next turn of the dispatcher.
suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R {
    yield()
    return onFrame(SystemClock.uptimeMillis())
}
