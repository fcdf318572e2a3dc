// Stands in for ComposeUiNode.Companion's instance holder: c is only null-checked by callers.
package q0;

public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
