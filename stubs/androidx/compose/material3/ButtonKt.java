// Stands in for androidx.compose.material3.ButtonKt (Button, OutlinedButton): a Button node named by the Text inside it.
package androidx.compose.material3;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(kotlin.jvm.functions.Function0 onClick, T.o_2 modifier, boolean enabled, kotlin.jvm.functions.Function3 content, H.p_2 composer, int changed) {
        H.UiNode node = new H.UiNode("Button", null);
        H.p_2.applyModifier(node, modifier);
        node.onClick = enabled ? onClick : null;
        composer.startNode(node);
        content.invoke(r.O_2.a_3, composer, 6);
        composer.endNode();
        for (H.UiNode child : node.children) {
            if (child.text != null && "Text".equals(child.kind) && node.text == null) {
                node.text = child.text;
            }
        }
        node.children.removeIf(child -> "Text".equals(child.kind));
    }

    public static void OutlinedButton(kotlin.jvm.functions.Function0 onClick, T.o_2 modifier, boolean enabled, kotlin.jvm.functions.Function3 content, H.p_2 composer, int changed) {
        // Here it is recorded as a plain Button node with no border, unlike Compose's
        // OutlinedButton.
        Button(onClick, modifier, enabled, content, composer, changed);
    }
}
