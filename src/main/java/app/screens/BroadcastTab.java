/*
 * Declares the Broadcast tab as one static instance whose route is host, unlike its label, with
 * its icon taken from i0.c_2.B().
 */
package app.screens;

public final class BroadcastTab extends Tab {
    public static final BroadcastTab broadcast = new BroadcastTab("host", "Broadcast", i0.c_2.B());

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any BroadcastTab equals any other, which matches the constant hashCode.
        if (!(other instanceof BroadcastTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1137747224;
    }

    @Override
    public final String toString() {
        return "Broadcast";
    }

    public BroadcastTab(String route, String label, f0.e_2 icon) {
        super(route, label, icon);
    }
}
