/*
 * Keeps one set of transport objects for its whole life, and one MutableStateFlow of host settings
 * and phase that every setter changes through update. Starting happens in two steps: the
 * screen-capture consent first arrives in resultCode and resultData, then proceedAfterResult runs
 * the start task. Stopping cancels the three job handles before it launches the stop task.
 */
package com.norvirio.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.broadcast.BroadcastManager
import app.broadcast2.BroadcastPhase
import app.broadcast2.HostUiState
import app.broadcast2.StartBroadcastTask
import app.broadcast2.StopBroadcastTask
import app.broadcast2.copy
import app.brilario.BrilaRioCodec
import app.state.TypedHolder
import app.wifidirect.ConnectionMode
import app.wifidirect.WifiDirectManager
import app.wifidirect.WifiSyncEngine
import java.security.SecureRandom
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hosts a broadcast: holds the host screen's settings, starts the chosen transport once the
 * screen-capture consent is back, and stops everything again.
 */
class BroadcastViewModel(application: Application) : AndroidViewModel(application) {
    val codec = BrilaRioCodec()
    /** Kind 14: picks Auracast, Wi-Fi Direct or Wi-Fi Sync from what the phone supports. */
    val transportSelector = TypedHolder(application)
    val sessionHost = BroadcastManager(application.applicationContext)
    val wifiSync = WifiSyncEngine(application.applicationContext)
    @JvmField val wifiDirectManager = WifiDirectManager(application.applicationContext)
    /**
     * Starts idle, with WIFI_SYNC as the mode, empty lists, and LE Audio support read once from
     * sessionHost when the view model is created.
     */
    @JvmField val uiState = MutableStateFlow(HostUiState(BroadcastPhase.IDLE, "NorviRio", false, 8, 1.0f, "", "", "", emptyList<Any?>(), sessionHost.isLeAudioSupported(), ConnectionMode.WIFI_SYNC, emptyList<Any?>(), null, null))
    var sessionJob: Job? = null
    var connectionJob: Job? = null
    var wifiStateJob: Job? = null
    /** The screen-capture consent, stored by BroadcastCallback 0. */
    @JvmField var resultCode = 0
    @JvmField var resultData: Intent? = null

    fun proceedAfterResult() {
        uiState.update { it.copy(phase = BroadcastPhase.STARTING, error = null) }
        // The task gets the state as it is right after the STARTING change, current settings
        // included.
        viewModelScope.launch { StartBroadcastTask(this@BroadcastViewModel, uiState.value).invoke(this) }
    }

    fun setVolume(volume: Float) {
        // The engine field is written directly, so streamCapture applies the new volume from its
        // next 20 ms frame.
        wifiSync.hostVolume = volume
        uiState.update { it.copy(volume = volume) }
    }

    fun setSessionName(name: String) = uiState.update { it.copy(sessionName = name) }

    fun setPinEnabled(enabled: Boolean) = uiState.update { it.copy(pinEnabled = enabled) }

    /**
     * Clamped to 1..16: 0 becomes 1, and 40 becomes 16.
     */
    fun setMaxListeners(count: Int) = uiState.update { it.copy(maxListeners = count.coerceIn(1, 16)) }

    fun stopBroadcast() {
        sessionJob?.cancel()
        connectionJob?.cancel()
        wifiStateJob?.cancel()
        // The screen returns to idle at once, before the stop task has run.
        uiState.update { it.copy(phase = BroadcastPhase.IDLE, listeners = emptyList(), error = null) }
        viewModelScope.launch { StopBroadcastTask(this@BroadcastViewModel).run() }
    }

    companion object {
        /**
         * 31 characters, so a 6-character token has 31^6 = 887,503,681 possible values.
         */
        private const val ALPHABET = "ABCDEFGHJKMNPQRSTUVWXYZ23456789"
        private val random = SecureRandom()

        /** n characters from an alphabet without look-alikes (no I, L, O, 0, 1). */
        @JvmStatic fun randomToken(n: Int): String = String(CharArray(n) { ALPHABET[random.nextInt(ALPHABET.length)] })
    }
}
