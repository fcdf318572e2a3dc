// Stands in for androidx.compose.ui.window.AndroidDialog_androidKt (Dialog): a Dialog node holding its content.
package androidx.compose.ui.window;

public final class AndroidDialog_androidKt {
    private AndroidDialog_androidKt() {
    }

    public static void Dialog(I1.a_2 onDismissRequest, Object properties, I1.e_2 content, H.p_2 composer, int changed) {
        H.UiNode node = new H.UiNode("Dialog", null);
        composer.startNode(node);
        content.f(composer, 0);
        composer.endNode();
    }
}
