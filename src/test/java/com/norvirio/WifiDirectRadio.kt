// Stands in for a phone's Wi-Fi Direct radio (a device): createGroup forms a group named "DIRECT-" plus random
// characters with a random passphrase, which requestGroupInfo then returns for that channel; removeGroup removes it.
package com.norvirio

import android.net.wifi.p2p.WifiP2pManager
import com.norvirio.viewmodel.BroadcastViewModel.Companion.randomToken
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWifiP2pManager
import org.robolectric.shadows.WifiP2pGroupBuilder

/**
 * Installed as the shadow of WifiP2pManager through the Robolectric annotations, so the app's
 * WifiP2pManager calls reach these overrides.
 */
@Implements(WifiP2pManager::class)
class WifiDirectRadio : ShadowWifiP2pManager() {
    @Implementation
    override fun createGroup(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) {
        super.createGroup(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                // The group is stored before the caller's onSuccess runs, so a requestGroupInfo
                // made from that callback already finds it.
                setGroupInfo(channel, WifiP2pGroupBuilder.newBuilder().setNetworkName("DIRECT-" + randomToken(2)).setPassphrase(randomToken(8)).build())
                listener?.onSuccess()
            }

            // A failure passes the reason through and stores no group.
            override fun onFailure(reason: Int) { listener?.onFailure(reason) }
        })
    }

    @Implementation
    override fun removeGroup(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) {
        // Cleared first so that, once the caller's listener hears back, requestGroupInfo on this
        // channel finds no group.
        setGroupInfo(channel, null)
        super.removeGroup(channel, listener)
    }
}
