// Stands in for androidx.compose.material3.TextKt (b = Text); records a Text node.
package E;

public final class b2 {
    private b2() {
    }

    /**
     * Only the text is recorded; onTextLayout is never called, unlike Material3's Text.
     */
    public static void b(String text, T.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
                         long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Object onTextLayout, Object style, H.p_2 composer, int changed, int changed1, int defaults) {
        H.UiNode node = new H.UiNode("Text", text);
        H.p_2.applyModifier(node, modifier);
        composer.emit(node);
    }
}
