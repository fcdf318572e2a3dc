/*
 * Stepper passes every argument unchanged to AudienceComponents.BroadcastSliderRow, so this row
 * and the broadcast screen's stepper share one layout.
 */
package widgets;

/** The max-listeners stepper of the session settings card. */
public final class ListenerCountRow {
    private ListenerCountRow() {
    }

    public static void Stepper(int value, kotlin.jvm.functions.Function0 onDecrement, kotlin.jvm.functions.Function0 onIncrement, H.p_2 composer, int changed) {
        AudienceComponents.BroadcastSliderRow(value, onDecrement, onIncrement, composer, changed);
    }
}
