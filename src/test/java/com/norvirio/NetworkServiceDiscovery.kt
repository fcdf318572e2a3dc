// Stands in for the phones' network service discovery on the local network: the start commands on this machine publish
// their services as files in one folder (-Dnorvirio.nsd=DIR, or norvirio-nsd under the system's temporary directory)
// and find each other's there, each at this machine's loopback address. Answers reach the app on the main thread.
package com.norvirio

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNsdManager
import java.io.File
import java.net.InetAddress
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * Every listener callback is posted to the main looper, so it runs only when that looper is idled,
 * as Shell's step and settle do, and always after the call that caused it has returned.
 */
@Implements(NsdManager::class)
class NetworkServiceDiscovery : ShadowNsdManager() {
    private val main = Handler(Looper.getMainLooper())
    /**
     * Each registration listener maps to its file and the info it registered, so unregisterService
     * can delete that file and hand the same info back; registering again with the same listener
     * replaces the entry.
     */
    private val published = ConcurrentHashMap<NsdManager.RegistrationListener, Pair<File, NsdServiceInfo>>()
    private val discoveries = ConcurrentHashMap<NsdManager.DiscoveryListener, Discovery>()

    @Implementation
    override fun registerService(info: NsdServiceInfo, protocolType: Int, listener: NsdManager.RegistrationListener) {
        val properties = Properties()
        properties.setProperty("name", info.serviceName)
        properties.setProperty("type", info.serviceType)
        properties.setProperty("port", info.port.toString())
        info.attributes.forEach { (key, value) -> properties.setProperty("attribute.$key", String(value, Charsets.UTF_8)) }
        // The name starts with this process's id so that services() can tell whether the publisher
        // still runs, and the counter keeps names apart within the process: process 4242
        // registering twice writes 4242-1.service and 4242-2.service.
        val file = File(folder, "${ProcessHandle.current().pid()}-${count.incrementAndGet()}.service")
        // Written beside it first, so that no reader sees half a service.
        val written = File(folder, file.name + ".new")
        written.outputStream().use { properties.store(it, null) }
        // The rename swaps in the finished file whole, and the .new name does not end in .service,
        // so services() never reads it.
        written.renameTo(file)
        ours.add(file)
        published[listener] = file to info
        main.post { listener.onServiceRegistered(info) }
    }

    @Implementation
    override fun unregisterService(listener: NsdManager.RegistrationListener) {
        // An unknown or already withdrawn listener returns here without any callback.
        val (file, info) = published.remove(listener) ?: return
        // Once the file is gone, every discovery on this machine reports the service lost at its
        // next poll.
        file.delete()
        ours.remove(file)
        main.post { listener.onServiceUnregistered(info) }
    }

    @Implementation
    override fun discoverServices(serviceType: String, protocolType: Int, listener: NsdManager.DiscoveryListener) {
        val discovery = Discovery(serviceType, listener)
        discoveries[listener] = discovery
        // The first poll runs right after onDiscoveryStarted, in the same posted block, and then
        // reschedules itself.
        main.post { listener.onDiscoveryStarted(serviceType); discovery.run() }
    }

    @Implementation
    override fun stopServiceDiscovery(listener: NsdManager.DiscoveryListener) {
        val discovery = discoveries.remove(listener) ?: return
        // removeCallbacks drops a poll that is already scheduled, but not the first block posted
        // by discoverServices; the identity check in run covers that one.
        main.removeCallbacks(discovery)
        main.post { listener.onDiscoveryStopped(discovery.type) }
    }

    /** While it runs, reports each published service of [type] once as found, and once as lost when it is withdrawn. */
    private inner class Discovery(val type: String, val listener: NsdManager.DiscoveryListener) : Runnable {
        private val found = HashMap<String, NsdServiceInfo>()

        override fun run() {
            if (discoveries[listener] !== this) return
            // Lost services are reported before new ones, so a service withdrawn and published
            // again under a new file shows as lost, then found, in one poll.
            val now = services(type)
            (found.keys - now.keys).forEach { listener.onServiceLost(found.remove(it)) }
            (now.keys - found.keys).forEach { key ->
                found[key] = now.getValue(key)
                // Found gives name and type only; port, host and attributes come from
                // resolveService.
                listener.onServiceFound(NsdServiceInfo().apply { serviceName = now.getValue(key).serviceName; serviceType = type })
            }
            // Polls every 500 ms of the main looper's clock, which Shell's step moves 20 ms at a
            // time.
            main.postDelayed(this, 500)
        }
    }

    @Implementation
    override fun resolveService(info: NsdServiceInfo, listener: NsdManager.ResolveListener) {
        // Looked up afresh: the first service of that type with the same name wins, and a
        // publisher that has quit since it was found fails the resolve.
        val resolved = services(info.serviceType).values.firstOrNull { it.serviceName == info.serviceName }
        main.post { if (resolved != null) listener.onServiceResolved(resolved) else listener.onResolveFailed(info, NsdManager.FAILURE_INTERNAL_ERROR) }
    }

    companion object {
        /**
         * Every start command on the machine must use the same folder to see the others; it is
         * created once, when the class loads.
         */
        private val folder = File(System.getProperty("norvirio.nsd") ?: File(System.getProperty("java.io.tmpdir"), "norvirio-nsd").path).apply { mkdirs() }
        private val count = AtomicInteger()

        /** What this start command published; withdrawn when it quits. */
        private val ours = ConcurrentHashMap.newKeySet<File>().also { files ->
            Runtime.getRuntime().addShutdownHook(thread(start = false) { files.forEach(File::delete) })
        }

        /**
         * The published services of [type] whose start command still runs, by file, resolved at this machine's loopback
         * address; what a start command that ended without withdrawing left behind is removed.
         */
        private fun services(type: String): Map<String, NsdServiceInfo> = (folder.listFiles() ?: emptyArray()).filter { file ->
            val pid = file.name.substringBefore('-').toLongOrNull() ?: return@filter false
            // A file whose name has no numeric prefix before '-' is skipped and left in place; for
            // the rest, ProcessHandle.of is empty for an ended process, which counts as not
            // running.
            val running = ProcessHandle.of(pid).map { it.isAlive }.orElse(false)
            // Any file of an ended process is deleted, including a .new left half written.
            if (!running) file.delete()
            running && file.name.endsWith(".service")
        }.mapNotNull { file ->
            val properties = runCatching { Properties().apply { file.inputStream().use(::load) } }.getOrNull() ?: return@mapNotNull null
            if (properties.getProperty("type") != type) return@mapNotNull null
            file.name to NsdServiceInfo().apply {
                serviceName = properties.getProperty("name")
                serviceType = type
                port = properties.getProperty("port").toInt()
                host = InetAddress.getLoopbackAddress()
                properties.stringPropertyNames().filter { it.startsWith("attribute.") }
                    .forEach { setAttribute(it.removePrefix("attribute."), properties.getProperty(it)) }
            }
        }.toMap()
    }
}
