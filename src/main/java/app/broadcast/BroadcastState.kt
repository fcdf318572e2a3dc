/*
 * Four states in declaration order, which fixes each value's ordinal.
 */
package app.broadcast

/** What the Bluetooth LE side of [BroadcastManager] is doing. */
enum class BroadcastState {
    IDLE,
    UNSUPPORTED,
    STREAMING,
    SCANNING,
}
