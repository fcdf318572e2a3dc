// Stands in for Compose's DelegatableNode helpers (pop, addLayoutNodeChildren) under their shrunk names.
package q0;

public final class f_2 {
    private f_2() {
    }

    /** Pops the last node of the vector, or null when there is none. */
    public static T.n_2 e(J.d_2 stack) {
        if (stack == null || !stack.l()) {
            return null;
        }
        return (T.n_2) stack.n(stack.f - 1);
    }

    /** Adds the heads of the child layout nodes of node; the stand-in keeps no layout-node tree, so there are none. */
    public static void b(J.d_2 branches, T.n_2 node) {
    }
}
