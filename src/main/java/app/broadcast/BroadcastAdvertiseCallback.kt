/*
 * Only logs, under the BroadcastManager tag: a start reports the manager's current state value, a
 * failure reports the error code Android passed in, and neither changes any state.
 */
package app.broadcast

import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseSettings
import android.util.Log

/** Logs the outcome of the session advertisement started by [BroadcastManager.startBroadcast]. */
class BroadcastAdvertiseCallback(private val manager: BroadcastManager) : AdvertiseCallback() {
    override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
        Log.i("BroadcastManager", "advertising started (state=${manager.state.value})")
    }

    override fun onStartFailure(errorCode: Int) {
        Log.w("BroadcastManager", "advertise failed: $errorCode")
    }
}
