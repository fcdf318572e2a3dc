/*
 * Only logs, under the BroadcastManager tag: each result's device address at debug level and each
 * failure's error code as a warning.
 */
package app.broadcast

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Log

/** Logs the NorviRio advertisements found by [BroadcastManager.startScan]. */
class ScanResultCallback : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        // The safe calls print "null" rather than throw when the result or its device is missing.
        Log.d("BroadcastManager", "BLE session seen: ${result?.device?.address}")
    }

    override fun onScanFailed(errorCode: Int) {
        Log.w("BroadcastManager", "scan failed: $errorCode")
    }
}
