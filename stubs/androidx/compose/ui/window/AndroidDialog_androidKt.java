// Stands in for androidx.compose.ui.window.AndroidDialog_androidKt (Dialog): a Dialog node holding its content.
package androidx.compose.ui.window;

public final class AndroidDialog_androidKt {
    private AndroidDialog_androidKt() {
    }

    public static void Dialog(kotlin.jvm.functions.Function0 onDismissRequest, Object properties, kotlin.jvm.functions.Function2 content, H.p_2 composer, int changed) {
        // Content is composed inline here and the dismiss callback is ignored; Compose's Dialog
        // opens its own window.
        H.UiNode node = new H.UiNode("Dialog", null);
        composer.startNode(node);
        content.invoke(composer, 0);
        composer.endNode();
    }
}
