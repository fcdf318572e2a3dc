package app.wifidirect;

/**
 * Phases of WifiDirectState; ERROR is published with a message and reason code.
 */
public enum WifiDirectPhase {
    IDLE,
    CREATING_GROUP,
    GROUP_READY,
    JOINING,
    JOINED,
    ERROR
}
