/*
 * Names the six phases of the listening side, from idle through error.
 */
package app.broadcast2;

public enum ListenPhase {
    IDLE,
    SCANNING,
    FOUND,
    CONNECTING,
    LISTENING,
    ERROR
}
