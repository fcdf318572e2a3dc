/*
 * Names the stages a session moves through, plus reconnecting and error.
 */
package app.wifidirect;

public enum SessionState {
    IDLE,
    ADVERTISING,
    DISCOVERING,
    CONNECTING,
    STREAMING,
    RECONNECTING,
    ERROR
}
