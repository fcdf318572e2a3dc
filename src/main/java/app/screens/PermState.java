/*
 * Immutable snapshot of the five permission flags that guard computes and tests. A flag is true
 * when the permission is held or its platform gate does not apply.
 */
package app.screens;

public final class PermState {
    public final boolean audio;
    public final boolean bluetooth;
    public final boolean location;
    public final boolean nearby;
    public final boolean notifications;

    /**
     * Arguments are taken in the order bluetooth, audio, notifications, location, nearby, which
     * differs from the field declaration order; callers pass them positionally in this order.
     */
    public PermState(boolean bluetooth, boolean audio, boolean notifications, boolean location, boolean nearby) {
        this.bluetooth = bluetooth;
        this.audio = audio;
        this.notifications = notifications;
        this.location = location;
        this.nearby = nearby;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermState)) {
            return false;
        }
        PermState permState = (PermState) other;
        if (this.bluetooth != permState.bluetooth) {
            return false;
        }
        if (this.audio != permState.audio) {
            return false;
        }
        if (this.notifications != permState.notifications) {
            return false;
        }
        if (this.location != permState.location) {
            return false;
        }
        return this.nearby == permState.nearby;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.nearby) + F0.r_2.b(F0.r_2.b(F0.r_2.b(Boolean.hashCode(this.bluetooth) * 31, 31, this.audio), 31, this.notifications), 31, this.location);
    }

    @Override
    public final String toString() {
        return "PermState(bt=" + this.bluetooth + ", audio=" + this.audio + ", notif=" + this.notifications + ", loc=" + this.location + ", nearby=" + this.nearby + ")";
    }
}
