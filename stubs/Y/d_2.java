// Stands in for Compose's focus helpers under their shrunk names (o getFocusState of an event node, A dispatchFocusCallbacks).
package Y;

public final class d_2 {
    private d_2() {
    }

    /** The combined state of the event node's targets; the stand-in tracks none, so Inactive. */
    public static s_2 o(c_2 eventNode) {
        return s_2.Inactive;
    }

    /** Sends the target's state to the event nodes above it; the stand-in keeps no ancestors to reach. */
    public static void A(t_2 target) {
    }
}
