// Stands in for androidx.compose.foundation.layout.SizeKt; sizes are not recorded, so each returns the modifier it gets.
package androidx.compose.foundation.layout;

public final class c_2 {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement("fillMaxWidth");
    /** fillMaxSize() */
    public static final FillElement b = new FillElement("fillMaxSize");

    private c_2() {
    }

    /** height(dp) */
    public static T.o_2 b(T.o_2 modifier, float height) {
        return modifier;
    }

    /** heightIn(min, max) */
    public static T.o_2 d(T.o_2 modifier, float min, float max, int mask) {
        return modifier;
    }

    /** size(dp) */
    public static T.o_2 g(T.o_2 modifier, float size) {
        return modifier;
    }
}
