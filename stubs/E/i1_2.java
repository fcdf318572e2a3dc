// Stands in for androidx.compose.material3.ScaffoldKt (a = Scaffold): the screen content, then the bottom bar.
package E;

public final class i1_2 {
    private i1_2() {
    }

    /**
     * topBar, snackbarHost and floatingActionButton are never composed, unlike Material3's
     * Scaffold.
     */
    public static void a(T.o_2 modifier, Object topBar, P.b_2 bottomBar, Object snackbarHost, Object floatingActionButton,
                         int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
                         P.b_2 content, H.p_2 composer, int changed) {
        H.UiNode node = new H.UiNode("Column", null);
        H.p_2.applyModifier(node, modifier);
        composer.startNode(node);
        content.invoke(new r.I_2(0f, 0f, 0f, 0f), composer, 6);
        if (bottomBar != null) {
            bottomBar.invoke(composer, 6);
        }
        composer.endNode();
    }
}
