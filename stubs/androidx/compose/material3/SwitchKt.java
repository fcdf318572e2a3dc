// Stands in for androidx.compose.material3.SwitchKt (Switch); contentDescription stands for the semantics label the row gives it.
package androidx.compose.material3;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, T.o_2 modifier, boolean enabled, String contentDescription,
                              H.p_2 composer, int changed) {
        H.UiNode node = new H.UiNode("Switch", contentDescription);
        node.value = checked;
        // Here the callback is kept even when enabled is false, unlike Compose, where a disabled
        // Switch cannot be toggled.
        node.onValueChange = onCheckedChange;
        H.p_2.applyModifier(node, modifier);
        composer.emit(node);
    }
}
