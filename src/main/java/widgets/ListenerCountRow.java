package widgets;

/** The max-listeners stepper of the session settings card. */
public final class ListenerCountRow {
    private ListenerCountRow() {
    }

    public static void Stepper(int value, I1.a_2 onDecrement, I1.a_2 onIncrement, H.p_2 composer, int changed) {
        AudienceComponents.BroadcastSliderRow(value, onDecrement, onIncrement, composer, changed);
    }
}
