// Stands in for androidx.compose.material3.SliderKt (b = Slider); records a Slider node holding its value and callback.
package E;

public final class N1_2 {
    private N1_2() {
    }

    /**
     * Ignores enabled, valueRange and steps, which Material3 enforces.
     */
    public static void b(float value, kotlin.jvm.functions.Function1 onValueChange, T.o_2 modifier, boolean enabled, Object valueRange, int steps,
                         Object onValueChangeFinished, Object colors, Object interactionSource, H.p_2 composer, int changed) {
        H.UiNode node = new H.UiNode("Slider", null);
        node.value = value;
        node.onValueChange = onValueChange;
        H.p_2.applyModifier(node, modifier);
        composer.emit(node);
    }
}
