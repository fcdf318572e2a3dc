// Stands in for androidx.compose.foundation.layout.PaddingKt; padding is not recorded, so each returns the modifier it gets.
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    /** padding(paddingValues) */
    public static T.o_2 c(T.o_2 modifier, r.I_2 paddingValues) {
        return modifier;
    }

    /** padding(all) */
    public static T.o_2 d(T.o_2 modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical) */
    public static T.o_2 e(T.o_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** padding(horizontal, vertical) with defaults in mask */
    public static T.o_2 f(T.o_2 modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    /** padding(start, top, end, bottom) with defaults in mask */
    public static T.o_2 g(T.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }
}
