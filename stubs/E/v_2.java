// Stands in for androidx.compose.material3.IconKt (a = Icon(ImageVector)); records an Icon node with its description.
package E;

public final class v_2 {
    private v_2() {
    }

    public static void a(Object imageVector, String contentDescription, T.o_2 modifier, long tint, H.p_2 composer, int changed, int defaults) {
        H.UiNode node = new H.UiNode("Icon", contentDescription);
        H.p_2.applyModifier(node, modifier);
        composer.emit(node);
    }
}
