/*
 * A started, unbound service. Each start command either stops it or puts it in the foreground with
 * one ongoing notification whose title and service type follow the role. A companion StateFlow
 * lets other code see whether the host foreground is up. It turns true once startForeground
 * returns as host, and false on stop or destroy.
 */
package com.norvirio.bluetooth

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import app.broadcast.TimeoutWaiter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps a broadcast (role "host") or a listening session (role "listener") in the foreground, so
 * capture and playback go on with the screen off. The action com.norvirio.action.STOP ends it.
 */
class BroadcastForegroundService : Service() {

    companion object {
        private const val CHANNEL_ID = "norvirio_session"
        private const val NOTIFICATION_ID = 1

        /**
         * Shared by every service instance in the process; hostForegroundReady exposes it
         * read-only.
         */
        private val hostReady = MutableStateFlow(false)

        /** True while the service runs in the foreground as host. */
        val hostForegroundReady: StateFlow<Boolean> = hostReady

        /** True once the host service reached the foreground within [ms], false on timeout. */
        suspend fun awaitHostForeground(ms: Long): Boolean = TimeoutWaiter().awaitWithTimeout(ms)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The flag is cleared first, so readers see false before the service goes away.
        if (intent?.action == "com.norvirio.action.STOP") {
            hostReady.value = false
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        // Any role other than exactly host, a missing one included, is treated as listener.
        val host = intent?.getStringExtra("role") == "host"
        // A missing name falls back to NorviRio, so the title reads Listening to NorviRio.
        val name = intent?.getStringExtra("session_name") ?: "NorviRio"

        val manager = getSystemService(NotificationManager::class.java)!!
        // Called on every start; creating a channel with an id that already exists does not add a
        // second one.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "NorviRio session", NotificationManager.IMPORTANCE_LOW)
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(if (host) "Broadcasting $name" else "Listening to $name")
            .setOngoing(true)
            .build()
        // Host capture needs both the media projection and microphone types; a listener only plays
        // audio.
        val type = if (host) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        } else {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        }
        // The overload that takes a type exists from API 29; older devices use the one without it.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, type)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        if (host) {
            // Set only after startForeground returned, so true means the service really is in the
            // foreground.
            hostReady.value = true
        }
        // If the system kills the service it is not restarted; a new start command is needed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Covers a stop by the system too, where no STOP action arrived.
        hostReady.value = false
        super.onDestroy()
    }
}
