/*
 * Result of a decrypt call refused during a lockout; waitMs holds the milliseconds still to wait,
 * and equality and hash depend on it alone.
 */
package app.brilario;

public final class LockedOut {
    public final long waitMs;

    public LockedOut(long waitMs) {
        this.waitMs = waitMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LockedOut && this.waitMs == ((LockedOut) obj).waitMs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.waitMs);
    }

    @Override
    public final String toString() {
        return "LockedOut(waitMs=" + this.waitMs + ")";
    }
}
