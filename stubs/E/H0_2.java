// Stands in for androidx.compose.material3.NavigationBarKt (a = NavigationBar, b = NavigationBarItem).
package E;

public final class H0_2 {
    private H0_2() {
    }

    public static void a(T.o_2 modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
                         P.b_2 content, H.p_2 composer, int changed) {
        H.UiNode node = new H.UiNode("Row", "NavigationBar");
        H.p_2.applyModifier(node, modifier);
        composer.startNode(node);
        content.invoke(r.O_2.a_3, composer, 6);
        composer.endNode();
    }

    /**
     * icon is never composed and enabled is ignored, unlike Material3's NavigationBarItem.
     */
    public static void b(Object rowScope, boolean selected, kotlin.jvm.functions.Function0 onClick, P.b_2 icon, T.o_2 modifier, boolean enabled,
                         P.b_2 label, boolean alwaysShowLabel, x0_2 colors, Object interactionSource, H.p_2 composer, int changed) {
        H.UiNode node = new H.UiNode("NavItem", null);
        node.selected = selected;
        node.onClick = onClick;
        C.slot(composer, node, label);
    }
}
