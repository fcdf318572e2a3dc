/*
 * Robolectric tests of BroadcastManager with BluetoothRadio installed as the adapter shadow. The
 * host test toggles LE Audio broadcast-source support on the extracted shadow: startBroadcast
 * first refuses, then advertises and streams, and stopBroadcast removes the advertisement. The
 * listener test checks that startScan does nothing without BLUETOOTH_SCAN. Once the permission is
 * granted, two calls still leave exactly one scan, filtered on BROADCAST_UUID.
 */
package app.broadcast

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import com.norvirio.BluetoothRadio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BluetoothRadio::class])
class BroadcastManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter

    @Test fun hostAdvertisesTheSessionOnlyAsAnLeAudioSourceAndStopsAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val manager = BroadcastManager(app)
        val advertiser = shadowOf(adapter.bluetoothLeAdvertiser)
        // Permission and the LE feature are present, but the shadow still reports no
        // broadcast-source support. startBroadcast must therefore end in UNSUPPORTED with no
        // advertisement registered.
        manager.startBroadcast("Kitchen", ByteArray(16), 0, null)
        assertEquals(BroadcastState.UNSUPPORTED, manager.state.value)
        assertEquals(0, advertiser.advertisementRequestCount)

        // Shadow.extract returns this adapter's BluetoothRadio, so flipping broadcastSource
        // changes what the next startBroadcast sees.
        Shadow.extract<BluetoothRadio>(adapter).broadcastSource = true
        // The framework takes a legacy advertisement only when each packet fits in 31 bytes.
        manager.startBroadcast("Kitchen Garden", ByteArray(16), 0, null)
        assertEquals(1, advertiser.advertisementRequestCount)
        assertEquals(BroadcastState.STREAMING, manager.state.value)

        manager.stopBroadcast()
        assertEquals(0, advertiser.advertisementRequestCount)
        assertEquals(BroadcastState.IDLE, manager.state.value)
    }

    @Test fun listenerScansForTheServiceUuidOnlyWithThePermission() {
        val manager = BroadcastManager(app)
        manager.startScan()
        // Without BLUETOOTH_SCAN the state stays IDLE and no scan is registered.
        assertEquals(BroadcastState.IDLE, manager.state.value)
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
        manager.startScan()
        manager.startScan()
        // single() fails if the second startScan added a scan, so this line also checks that
        // repeated calls do not stack.
        val scan = shadowOf(adapter.bluetoothLeScanner).activeScans.single()
        assertEquals(BroadcastManager.BROADCAST_UUID, scan.scanFilters().single().serviceUuid)
        assertTrue(scan.scanCallback() is ScanResultCallback)
        assertEquals(BroadcastState.SCANNING, manager.state.value)

        manager.stopBroadcast()
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())
    }
}
