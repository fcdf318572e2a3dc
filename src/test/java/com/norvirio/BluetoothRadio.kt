// Stands in for the phone's Bluetooth radio (a device): it can be an LE Audio broadcast source when the shell's phone
// is one (-Dnorvirio.leAudio=on); otherwise it reports the feature as not supported.
package com.norvirio

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothStatusCodes
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothAdapter

@Implements(BluetoothAdapter::class)
class BluetoothRadio : ShadowBluetoothAdapter() {
    /**
     * Starts false, so every test sees the feature as unsupported until it sets this on the shadow
     * taken with Shadow.extract.
     */
    var broadcastSource = false

    /**
     * Answers with BluetoothStatusCodes constants rather than a boolean, matching the int result
     * of the framework method it replaces.
     */
    @Implementation
    fun isLeAudioBroadcastSourceSupported(): Int =
        if (broadcastSource) BluetoothStatusCodes.FEATURE_SUPPORTED else BluetoothStatusCodes.FEATURE_NOT_SUPPORTED
}
