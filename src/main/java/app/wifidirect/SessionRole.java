/*
 * Names a device's part in a session: none, host or participant.
 */
package app.wifidirect;

public enum SessionRole {
    NONE,
    HOST,
    PARTICIPANT
}
