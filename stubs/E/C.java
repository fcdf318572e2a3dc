// Stands in for androidx.compose.material3.NavigationBarKt defaults (c = ColorScheme.defaultNavigationBarItemColors), plus the slot helper the stand-ins share.
package E;

public final class C {
    private C() {
    }

    public static x0_2 c(e_2 colorScheme) {
        // Ignores colorScheme and returns one fixed value for all seven colours, unlike Material3.
        return new x0_2(16L, 16L, 16L, 16L, 16L, 16L, 16L);
    }

    /** Puts node in the tree, composes its label slot inside it and keeps the label's text as the node's text. */
    static void slot(H.p_2 composer, H.UiNode node, kotlin.jvm.functions.Function2 label) {
        composer.startNode(node);
        if (label != null) {
            label.invoke(composer, 0);
        }
        composer.endNode();
        for (H.UiNode child : node.children) {
            if (child.text != null && node.text == null) {
                node.text = child.text;
            }
        }
        node.children.clear();
    }
}
