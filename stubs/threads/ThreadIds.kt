// Stands in for androidx.compose.runtime's MainThreadId.
package threads

import android.os.Looper

object ThreadIds {
    val mainThreadId: Long get() = Looper.getMainLooper().thread.id
}
