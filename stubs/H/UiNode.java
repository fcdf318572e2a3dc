// Stand-in contract (no Compose counterpart): one node of the recorded screen tree that the composition builds.
package H;

public final class UiNode {
    public final String kind;
    public String text;
    public Object value;
    public kotlin.jvm.functions.Function0 onClick;
    public kotlin.jvm.functions.Function1 onValueChange;
    public boolean selected;
    public final java.util.List<UiNode> children = new java.util.ArrayList<>();

    public UiNode(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /** Indented tree, one line per node, two spaces a level. */
    public String render() {
        StringBuilder out = new StringBuilder();
        render(out, 0);
        return out.toString();
    }

    private void render(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (value != null) {
            out.append(" = ");
            if (value instanceof Boolean) {
                out.append((Boolean) value ? "on" : "off");
            } else if (value instanceof CharSequence) {
                out.append('"').append(value).append('"');
            } else {
                out.append(value);
            }
        }
        if (selected) {
            out.append(" [selected]");
        }
        if (onClick != null && !"Button".equals(kind) && !"NavItem".equals(kind)) {
            out.append(" [clickable]");
        }
        out.append('\n');
        for (UiNode child : children) {
            child.render(out, depth + 1);
        }
    }

    @Override
    public String toString() {
        return render();
    }
}
