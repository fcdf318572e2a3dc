/*
 * Identifies one connected listener by id alone. equals, hashCode and toString use only that
 * string, and toString prints an empty label.
 */
package app.broadcast2;

import kotlin.jvm.internal.Intrinsics;

public final class Listener {
    public final String id;

    public Listener(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Listener)) {
            return false;
        }
        Listener listener = (Listener) other;
        if (!Intrinsics.areEqual(this.id, listener.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, so for id p0 this is the hash of "p0" times 31.
        return this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Listener(id=" + this.id + ", label=)";
    }
}
