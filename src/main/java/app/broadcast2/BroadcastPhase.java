/*
 * Names the four phases of the host broadcast, including an error state.
 */
package app.broadcast2;

public enum BroadcastPhase {
    IDLE,
    STARTING,
    ACTIVE,
    ERROR
}
