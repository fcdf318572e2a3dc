package app.broadcast

import android.Manifest
import android.bluetooth.BluetoothManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BroadcastManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter

    @Test fun hostAdvertisesTheSessionAndStopsAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE)
        val manager = BroadcastManager(app)
        manager.startBroadcast("Kitchen", ByteArray(16), 0, null)
        val advertiser = shadowOf(adapter.bluetoothLeAdvertiser)
        val data = advertiser.lastAdvertisingData
        assertEquals(listOf(BroadcastManager.BROADCAST_UUID), data.serviceUuids)
        assertArrayEquals("Kitchen".toByteArray(), data.serviceData[BroadcastManager.BROADCAST_UUID])
        assertEquals(BroadcastState.STREAMING, manager.state.value)

        manager.stopBroadcast()
        assertEquals(BroadcastState.IDLE, manager.state.value)
    }

    @Test fun listenerScansForTheServiceUuidOnlyWithThePermission() {
        val manager = BroadcastManager(app)
        manager.startScan()
        assertEquals(BroadcastState.IDLE, manager.state.value)
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
        manager.startScan()
        val scan = shadowOf(adapter.bluetoothLeScanner).activeScans.single()
        assertEquals(BroadcastManager.BROADCAST_UUID, scan.scanFilters().single().serviceUuid)
        assertTrue(scan.scanCallback() is ScanResultCallback)
        assertEquals(BroadcastState.SCANNING, manager.state.value)
    }
}
