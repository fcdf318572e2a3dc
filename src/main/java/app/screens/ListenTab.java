/*
 * Declares the Listen tab as one static instance with route listen and its icon from L1.a_2.o().
 * Equality is by type alone, which matches the constant hashCode.
 */
package app.screens;

public final class ListenTab extends Tab {
    public static final ListenTab listen = new ListenTab("listen", "Listen", L1.a_2.o());

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -125164288;
    }

    @Override
    public final String toString() {
        return "Listen";
    }

    public ListenTab(String route, String label, f0.e_2 icon) {
        super(route, label, icon);
    }
}
