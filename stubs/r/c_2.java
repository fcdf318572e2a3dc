// Stands in for SpacerKt: a is Spacer(modifier), which puts nothing in the recorded tree.
package r;

public final class c_2 {
    private c_2() {
    }

    public static void a(H.p_2 composer, T.o_2 modifier) {
    }
}
