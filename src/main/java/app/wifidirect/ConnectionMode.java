/*
 * Names three connection modes a session can use.
 */
package app.wifidirect;

public enum ConnectionMode {
    AURACAST,
    WIFI_DIRECT,
    WIFI_SYNC
}
